// Stand-in for the Google sign-in client: the context and options its sign-in intent is built from.
package o4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {
    public final Context a;
    public final GoogleSignInOptions d_3;

    public a_2(Context context, GoogleSignInOptions options) {
        a = context;
        d_3 = options;
    }

    // The kind of sign-in on offer. The stand-in sign-in screen ships with the app, so it is always
    // 4, the service's own sign-in screen.
    public int b() {
        return 4;
    }
}
