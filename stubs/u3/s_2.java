// Stand-in for the Facebook login manager: its settings, the permission check and the login log.
package u3;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class s_2 {
    private static final s_2 instance = new s_2();
    // Login behaviour 1 (native with fallback) and default audience 3 (friends), counted as o2.j_2 does.
    public final int a = 1;
    public final int b = 3;
    public final String d = "rerequest";

    public static s_2 a() {
        return instance;
    }

    // Publish and manage permissions may not be asked for with read permissions.
    public static boolean b(String permission) {
        // The SDK also counts ads_management, create_event and rsvp_event as publish permissions.
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    // Logs a finished login: code 1 success, 2 cancel, 3 error.
    public static void c(Context context, int code, Map<String, String> extras, Exception error, boolean tried, m_2.d request) {
        // Only logs; no app event is sent.
        Log.i("LoginManager", "login complete: code " + code + (error != null ? ", " + error.getMessage() : ""));
    }

    public static final class a_2 {
        public static o_2 a(Context context) {
            return new o_2();
        }
    }
}
