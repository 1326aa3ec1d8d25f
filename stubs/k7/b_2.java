// Stand-in for the in-app messaging log helpers.
package k7;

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
}
