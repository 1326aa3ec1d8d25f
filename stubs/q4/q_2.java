// Stand-in for Google's tagged logger: formats a message and writes it to the Android log.
package q4;

import android.util.Log;

public final class q_2 {
    private final String tag;

    public q_2(String tag) {
        this.tag = tag;
    }

    public void a(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
