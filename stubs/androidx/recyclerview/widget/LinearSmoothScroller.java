// Stand-in for androidx LinearSmoothScroller: base of a scroller that tells which way and how far a list moves to reach a row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public abstract class LinearSmoothScroller {
    /**
     * Unlike androidx, the context is ignored and the class does no scrolling of its own;
     * subclasses supply both methods.
     */
    public LinearSmoothScroller(Context context) {
    }

    /** The direction to the row at the position. */
    public abstract PointF computeScrollVectorForPosition(int position);

    /** The sideways distance that brings the view into place. */
    public abstract int f(View view, int snapPreference);
}
