/*
 * Smooth scroller for the carousel that moves only along x. It works out both the target vector
 * and the per-view distance from the layout manager's O0 result and its q field.
 */
package ui.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        layoutManager = carouselLayoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        com.google.android.material.carousel.b_2 state = layoutManager.v;
        // While v is unset, no vector is produced.
        if (state == null) {
            return null;
        }
        return new PointF(layoutManager.O0(state.a, i) - layoutManager.q, 0.0f);
    }

    @Override
    public final int f(View view, int i) {
        CarouselLayoutManager carouselLayoutManager = layoutManager;
        // The sign is the reverse of the vector's and the float is cut to an int: O0 giving 300
        // with q at 100 yields -200. This reads v directly, so v must already be set.
        return (int) (carouselLayoutManager.q - carouselLayoutManager.O0(carouselLayoutManager.v.a, RecyclerView.m_2.J(view)));
    }
}
