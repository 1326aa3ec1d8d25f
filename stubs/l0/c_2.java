// Stand-in for the navigation UI's item-selected listener: an item picked in the navigation bar navigates to the destination of the same id.
package l0;

import android.view.MenuItem;

import b1.i_2;

public final class c_2 implements p6.g_2.c_2 {
    final i_2 controller;

    /** The kind is the navigation UI's listener kind; only this one is used. */
    public c_2(int kind, i_2 controller) {
        this.controller = controller;
    }

    @Override
    public boolean a(MenuItem item) {
        return controller.navigate(item.getItemId());
    }
}
