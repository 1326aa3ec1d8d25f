// Stand-in for the Material carousel's state: the size of its rows.
package com.google.android.material.carousel;

public final class b_2 {
    public final float a;

    public b_2(float rowSize) {
        a = rowSize;
    }
}
