// Stand-in for Google's sign-in helper: builds the intent that opens the sign-in screen.
package p4;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class l {
    public static final q4.q_2 a = new q4.q_2("GoogleSignInCommon");

    public static Intent a(Context context, GoogleSignInOptions options) {
        // Options are not attached, unlike Google's helper.
        return new Intent(context, SignInHubActivity.class).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
