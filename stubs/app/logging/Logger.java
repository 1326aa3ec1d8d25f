// Stand-in for the transport library's logger: writes the message with %n replaced by the value.
package app.logging;

import android.util.Log;

public final class Logger {
    public static void log(int value, String tag, String message) {
        Log.d(tag, message.replace("%n", String.valueOf(value)));
    }
}
