// Stand-in for the Facebook SDK's global settings: logging behaviours, app id, context, request code base.
package g3;

import android.content.Context;

import java.util.HashSet;

public final class u_2 {
    public static final HashSet<e0_2> a = new HashSet<>();
    // The Facebook app id; none is configured here.
    public static String c;
    // The application context, set by q3.d0_2.d().
    public static Context i;
    // The first request code of the SDK's activity results.
    public static final int j = 0xface;
}
