// Stand-in for the messaging service's wakeful-intent holder: marks the intent's work done.
package w8;

import android.content.Intent;
import android.util.Log;

public final class f0_2 {
    public static void b(Intent intent) {
        // Only logs; the real holder releases the intent's wake lock.
        Log.d("FirebaseMessaging", "Finished handling " + intent);
    }
}
