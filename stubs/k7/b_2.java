// Stand-in for the scrambled helper class: the in-app messaging log lines and the grid column count.
package k7;

import android.content.Context;
import android.util.Log;

public final class b_2 {
    private static final String TAG = "FIAM.Headless";

    public static void g0(String message) {
        Log.d(TAG, message);
    }

    public static void l0(String message) {
        Log.i(TAG, message);
    }

    public static void m0(String message) {
        Log.w(TAG, message);
    }

    /** How many grid columns of the width (dp) fit across the screen. */
    public static int A(Context context, int itemWidthDp) {
        return util.ColumnCalculator.columnCount(context, itemWidthDp);
    }
}
