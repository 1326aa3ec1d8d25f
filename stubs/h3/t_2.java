// Stand-in for the Facebook app-events logger: events go to the Android log, nothing is sent.
package h3;

import android.os.Bundle;
import android.util.Log;

public final class t_2 {
    public final a_2 a = new a_2();

    public static final class a_2 {
        public void e(String event, Bundle parameters) {
            Log.i("AppEvents", event + " " + parameters);
        }
    }
}
