// Stand-in for androidx OrientationHelper: measures rows along one axis of a list.
package androidx.recyclerview.widget;

import android.view.View;

public class OrientationHelper {
    final View scroller;
    final boolean horizontal;

    /**
     * Unlike androidx, which makes helpers through createHorizontalHelper and
     * createVerticalHelper, this helper is made directly and reads the list's scroll view.
     */
    OrientationHelper(RecyclerView.m_2 layout, boolean horizontal) {
        scroller = layout.list.scroller;
        this.horizontal = horizontal;
    }

    /** The list's scroll offset. */
    int offset() {
        return horizontal ? scroller.getScrollX() : scroller.getScrollY();
    }

    /** The scroll offset that puts the row's centre at the list's centre. */
    int centringOffset(View row) {
        return horizontal ? (row.getLeft() + row.getRight() - scroller.getWidth()) / 2
                : (row.getTop() + row.getBottom() - scroller.getHeight()) / 2;
    }
}
