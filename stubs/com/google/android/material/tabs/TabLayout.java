// Stand-in for material's TabLayout: each child view is a tab; a click selects it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    // c: the tab was selected; a: the selected tab lost the selection; b: the selected tab was clicked again.
    public interface c_2 {
        void c(f_2 tab);

        void a();

        void b();
    }

    public interface d extends c_2 {
    }

    public static final class f_2 {
        public final int d;

        f_2(int position) {
            d = position;
        }
    }

    public final ArrayList<c_2> U = new ArrayList<>();
    private int selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every child becomes a clickable tab; material's TabLayout scrolls and draws an
        // indicator, which this LinearLayout does not.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> select(position));
        }
        if (getChildCount() > 0) getChildAt(0).setSelected(true);
    }

    private void select(int position) {
        // A copy, so a listener may add or remove listeners.
        ArrayList<c_2> listeners = new ArrayList<>(U);
        if (position == selected) {
            for (c_2 l : listeners) l.b();
            return;
        }
        getChildAt(selected).setSelected(false);
        for (c_2 l : listeners) l.a();
        selected = position;
        getChildAt(position).setSelected(true);
        for (c_2 l : listeners) l.c(new f_2(position));
    }
}
