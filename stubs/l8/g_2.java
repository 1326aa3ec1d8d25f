// Stand-in for the in-app messaging campaign cache checker: the app context and the clock.
package l8;

import android.content.Context;

public final class g_2 {
    public final Context b;
    public final a_2 c;

    public g_2(Context b, a_2 c) {
        this.b = b;
        this.c = c;
    }

    /** Now, in ms. */
    public interface a_2 {
        long a();
    }
}
