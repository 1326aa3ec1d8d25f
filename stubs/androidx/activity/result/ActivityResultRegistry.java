// Stand-in for androidx's ActivityResultRegistry: keeps the launchers of one activity and hands each result to its callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

public final class ActivityResultRegistry {
    private final Activity activity;
    private final HashMap<Integer, c_2> launchers = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    // The request code comes from the key, kept to 16 bits.
    public c_2 c(String key, Object owner, c.c_2 contract, b_2 callback) {
        // Keys whose hashes share the low 16 bits replace each other here, and owner is ignored;
        // androidx draws random request codes and retries on a clash.
        c_2 launcher = new c_2(activity, key.hashCode() & 0xffff, contract, callback);
        launchers.put(launcher.code, launcher);
        return launcher;
    }

    // Returns whether the request code belonged to one of the launchers.
    public boolean a(int requestCode, int resultCode, Intent data) {
        c_2 launcher = launchers.get(requestCode);
        if (launcher == null) return false;
        launcher.callback.a(launcher.contract.c(resultCode, data));
        return true;
    }
}
