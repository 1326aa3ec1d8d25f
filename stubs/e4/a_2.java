// Stand-in for the transport log helpers.
package e4;

import android.util.Log;

public final class a_2 {
    /**
     * Unlike the library, adds no prefix.
     */
    public static String c(String tag) {
        return tag;
    }

    public static void a(Object value, String tag, String format) {
        Log.d(c(tag), String.format(format, value));
    }

    public static void b(String tag, String message, Throwable error) {
        Log.e(c(tag), message, error);
    }
}
