/*
 * Receives the sign-in activity result and acts only when its j field is -1. It rebuilds a sign-in
 * result from the returned intent's extras and, on success, passes the account's fields to
 * SignActivity.postCredentials. A missing account or a failing status becomes a failed task, whose
 * exception shows an error toast. onErrorResponse shows that same toast text for network request
 * errors.
 */
package app.ui;

import app.network.Callbacks;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valberex.go.SignActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResultHandler implements g3.z_2.c_2, androidx.activity.result.b_2, Callbacks.ErrorListener {
    public final SignActivity activity;

    public SignInResultHandler(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(app.network.RequestError req) {
        Toast.makeText(activity, strings.StringDecoder.decode(-14015852763851L), Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(Object result) {
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        int i = SignActivity.NO_REQUEST_CODE;
        // Any other value of j ends the method with no toast and no call to postCredentials.
        if (activityResult.j == -1) {
            q4.q_2 logger = p4.l.a;
            Intent data = activityResult.k;
            o4.b_2 signInResult;
            // A null intent is handled like a missing account: null is paired with Status.q.
            if (data == null) {
                signInResult = new o4.b_2(null, Status.q);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = data.getParcelableExtra("googleSignInAccount");
                // An account in the extras takes priority over any status extra and is paired with
                // Status.o. Without an account, the status extra is used, or Status.q when that
                // extra is absent.
                signInResult = googleSignInAccount != null ? new o4.b_2(googleSignInAccount, Status.o) : new o4.b_2(null, status == null ? Status.q : status);
            }
            Status resultStatus = signInResult.j;
            GoogleSignInAccount signedInAccount;
            s5.q_2<?> task;
            // Success needs a status k field of 0 or less and a non-null account. Because of
            // short-circuiting, the account is assigned only when the first test passes.
            if ((resultStatus.k <= 0) && (signedInAccount = signInResult.k) != null) {
                task = s5.l.d(signedInAccount);
            } else {
                // Failed task carrying the sign-in error
                s4.b_2 exception = a5.b_2.z(resultStatus);
                task = new s5.q_2<>();
                task.n(exception);
            }
            try {
                // A failed task surfaces here as s4.b_2 and shows the error toast.
                GoogleSignInAccount account = (GoogleSignInAccount) task.h(s4.b_2.class);
                Uri photoUri = account.o;
                // A null photo Uri is passed as null rather than converted, and the last argument
                // is a decoded constant.
                activity.postCredentials(account.n, account.m, account.k, photoUri != null ? photoUri.toString() : null, strings.StringDecoder.decode(-13564881197771L));
            } catch (s4.b_2 e) {
                e.printStackTrace();
                Toast.makeText(activity, strings.StringDecoder.decode(-14015852763851L), Toast.LENGTH_LONG).show();
            }
        }
    }
}
