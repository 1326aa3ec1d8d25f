// Stand-in for androidx's ActivityResultLauncher: starts an activity for result under its own request code.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class c_2 {
    final Activity activity;
    final int code;
    final c.c_2 contract;
    final b_2 callback;

    c_2(Activity activity, int code, c.c_2 contract, b_2 callback) {
        this.activity = activity;
        this.code = code;
        this.contract = contract;
        this.callback = callback;
    }

    public void G(Object input) {
        activity.startActivityForResult(contract.a(activity, (Intent) input), code);
    }
}
