// Stand-in for the Material CarouselLayoutManager: a sideways list that keeps its scroll offset and row size for carousel scrolling.
package com.google.android.material.carousel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    /** The scroll offset. */
    public int q;
    /** The row size, known once a row is laid out. */
    public b_2 v;

    public CarouselLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    /** The scroll offset at which the row at the position starts, for rows of the given size. */
    public float O0(float rowSize, int position) {
        return rowSize * position;
    }

    @Override
    protected void onRowsMoved(int offset, View firstRow) {
        q = offset;
        v = firstRow == null ? null : new b_2(firstRow.getWidth());
    }
}
