// Stand-in for the navigation UI's destination listener: marks the navigation bar's item of each new destination as selected.
package e1;

import android.view.MenuItem;

import b1.i_2;

import java.lang.ref.WeakReference;

public final class a_2 {
    final WeakReference<? extends p6.g_2> bar;
    final i_2 controller;

    public a_2(WeakReference<? extends p6.g_2> bar, i_2 controller) {
        this.bar = bar;
        this.controller = controller;
    }

    /** Told of the destination shown; once the bar is gone it stops listening. */
    public void a(i_2 from, int destination) {
        p6.g_2 view = bar.get();
        if (view == null) {
            controller.p.remove(this);
            return;
        }
        MenuItem item = view.getMenu().findItem(destination);
        if (item != null) {
            item.setChecked(true);
        }
    }
}
