// Stand-in for the Facebook login logger: its event bundles and the app-events logger they go to.
package u3;

import android.os.Bundle;

public final class o_2 {
    public final h3.t_2 a = new h3.t_2();
    // The installed Facebook app's version; the stand-in knows none.
    public String c;

    /**
     * The SDK's bundle also holds empty method, result and error entries.
     */
    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("0_auth_logger_id", authId);
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        return bundle;
    }
}
