// Stand-in for androidx SnapHelper: once a list stops scrolling, glides the row nearest its centre into the centre.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class u_2 extends RecyclerView.OnScrollListener {
    /** Attaches to the list. */
    public void a(RecyclerView list) {
        // Unlike androidx, only a scroll listener is added and no fling listener is set, so a
        // fling is not aimed at a row; the snap comes only once scrolling stops.
        list.h(this);
    }

    /** The helper for a sideways list. */
    public OrientationHelper f(RecyclerView.m_2 layout) {
        return new OrientationHelper(layout, true);
    }

    /** The helper for an up-down list. */
    public OrientationHelper g(RecyclerView.m_2 layout) {
        return new OrientationHelper(layout, false);
    }

    /** The row nearest the list's centre, or null without rows. */
    public static View e(RecyclerView.m_2 layout, OrientationHelper helper) {
        ViewGroup box = layout.list.box;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < box.getChildCount(); i++) {
            View row = box.getChildAt(i);
            int distance = Math.abs(helper.centringOffset(row) - helper.offset());
            if (distance < best) {
                best = distance;
                nearest = row;
            }
        }
        return nearest;
    }

    @Override
    public void onScrollStateChanged(RecyclerView list, int newState) {
        RecyclerView.m_2 layout = list.getLayoutManager();
        OrientationHelper helper = layout.f() ? f(layout) : g(layout);
        View row = e(layout, helper);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && row != null && helper.centringOffset(row) != helper.offset()) {
            list.glideTo(helper.centringOffset(row));
        }
    }
}
