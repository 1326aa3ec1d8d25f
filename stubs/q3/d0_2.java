// Stand-in for the Facebook SDK's readiness check: the SDK takes the running application as its context.
package q3;

import android.app.ActivityThread;
import android.app.Application;

public final class d0_2 {
    public static void d() {
        // Unlike the SDK's check, this stub also sets g3.u_2.i.
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new g3.l("The SDK has not been initialized.");
        }
        g3.u_2.i = app;
    }
}
