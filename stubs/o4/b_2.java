// Stand-in for a Google sign-in result: the status and, on success, the account.
package o4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class b_2 {
    public final Status j;
    public final GoogleSignInAccount k;

    public b_2(GoogleSignInAccount account, Status status) {
        k = account;
        j = status;
    }
}
