/*
 * Counts how many cells of a fixed dp width fit across the screen, turning the screen's pixel
 * width into dp first.
 */
package util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Works out how many grid columns of a given width fit across the screen.
 */
public final class ColumnCalculator {

    private ColumnCalculator() {
    }

    // At least one column; itemWidthDp is the width of one cell in dp.
    public static int columnCount(Context context, int itemWidthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidthDp = (int) (metrics.widthPixels / metrics.density);
        // The division rounds down: a 1080 px screen at density 2.625 is 411 dp, so 120-dp cells
        // give 3. The floor of 1 covers cells wider than the screen, and itemWidthDp must not be
        // zero.
        return Math.max(1, screenWidthDp / itemWidthDp);
    }
}
