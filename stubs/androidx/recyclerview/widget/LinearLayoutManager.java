// Stand-in for androidx LinearLayoutManager: lays rows out in a line, up-down or sideways, a sideways one optionally from the right.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final int orientation;
    final boolean reverse;
    /** Columns of an up-down grid; 1 for a plain line. */
    int spans = 1;

    public LinearLayoutManager() {
        this(null, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }

    @Override
    public boolean f() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean g() {
        return orientation == VERTICAL;
    }

    @Override
    FrameLayout makeScroller(Context context) {
        if (!f()) {
            return new ScrollView(context);
        }
        // Unlike androidx, which lays out and recycles only the visible rows itself, rows here sit
        // in a platform scroll view and stay attached once made.
        HorizontalScrollView line = new HorizontalScrollView(context) {
            boolean placed;

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                // A reversed line starts at its right end, where the first row is.
                if (reverse && !placed && getChildAt(0).getWidth() > 0) {
                    placed = true;
                    scrollTo(getChildAt(0).getWidth(), 0);
                }
            }
        };
        // A reversed line shorter than the list keeps its first row at the right edge.
        line.setFillViewport(reverse);
        return line;
    }

    @Override
    ViewGroup makeBox(Context context) {
        // In androidx a sideways grid stacks its spans down the other axis; here it falls back to
        // a single line.
        if (spans > 1 && !f()) {
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(spans);
            return grid;
        }
        LinearLayout line = new LinearLayout(context) {
            @Override
            protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
                // Sideways, a row as wide as its parent is as wide as the list.
                if (f() && child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
                    widthUsed = 0;
                }
                super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
            }
        };
        line.setOrientation(orientation);
        line.setGravity(reverse ? Gravity.END : Gravity.START);
        return line;
    }

    @Override
    void addRow(ViewGroup box, View row) {
        if (box instanceof GridLayout) {
            // The columns share the width equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f);
            params.width = 0;
            box.addView(row, params);
        } else {
            // A reversed line puts each further row to the left.
            box.addView(row, reverse ? 0 : -1);
        }
    }

    @Override
    int offsetOf(int position) {
        ViewGroup box = list.box;
        if (!f()) {
            return box.getChildAt(position).getTop();
        }
        return reverse ? box.getChildAt(box.getChildCount() - 1 - position).getRight() - list.scroller.getWidth()
                : box.getChildAt(position).getLeft();
    }
}
