// Stand-in for material's SideSheetBehavior: the state of a side sheet, shown on its view (5 is hidden).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> o;
    public int state = 5;

    public void s(int state) {
        this.state = state;
        View view = o == null ? null : o.get();
        if (view != null) view.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
    }
}
