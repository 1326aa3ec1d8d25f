// Stand-in for the Facebook login manager's result callback: reports how the login screen answered.
package u3;

import android.app.Activity;
import android.content.Intent;

public class r_2 implements q3.d.a_2 {
    public r_2(s_2 manager) {
    }

    // The stand-in login screen hands back no token, so an answer is a cancel (2) or an error (3).
    @Override
    public boolean a(Intent data, int resultCode) {
        s_2.c(g3.u_2.i, resultCode == Activity.RESULT_CANCELED ? 2 : 3, null, null, true, null);
        return true;
    }
}
