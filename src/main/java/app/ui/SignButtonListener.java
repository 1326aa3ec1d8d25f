/*
 * Handles three SignActivity buttons, chosen by mode. Mode 0 finishes the activity and mode 1
 * starts SignEmailActivity. Any other mode builds a Google sign-in intent from the activity's
 * googleSignInClient and passes it to the activity's activityLauncher.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valberex.go.SignActivity;
import com.valberex.go.SignEmailActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignButtonListener implements View.OnClickListener {
    public final SignActivity activity;
    public final int mode;

    public SignButtonListener(final SignActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                int requestCode = SignActivity.NO_REQUEST_CODE;
                activity.finish();
                break;

            case 1:
                int emailRequestCode = SignActivity.NO_REQUEST_CODE;
                activity.startActivity(new Intent(activity, SignEmailActivity.class));
                break;

            default:
                final o4.a_2 client = activity.googleSignInClient;
                final int signInType = client.b();
                // typeIndex is signInType minus one. Index 2 takes the fallback branch, index 3
                // the plain intent, and any other index the NO_IMPL intent; for example,
                // signInType 4 gives index 3 and the plain intent.
                final int typeIndex = signInType - 1;
                // A type of 0 ends the click with the NullPointerException that throw null raises,
                // before any intent is built.
                if (signInType == 0) {
                    throw null;
                }
                final GoogleSignInOptions options = client.d_3;
                final Context context = client.a;
                Intent intent;
                // Choose the sign-in intent for the client's type
                if (typeIndex != 2) {
                    if (typeIndex != 3) {
                        p4.l.a.a("getNoImplementationSignInIntent()", new Object[0]);
                        intent = p4.l.a(context, options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = p4.l.a(context, options);
                    }
                } else {
                    p4.l.a.a("getFallbackSignInIntent()", new Object[0]);
                    intent = p4.l.a(context, options);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                activity.activityLauncher.G(intent);
                break;

        }
    }
}
