// Stand-in for the Facebook callback manager: activity-result callbacks by request code, per instance and shared.
package q3;

import android.content.Intent;

import java.util.HashMap;

public final class d {
    public static final HashMap<Integer, a_2> b = new HashMap<>();
    public final HashMap<Integer, a_2> a = new HashMap<>();

    public interface a_2 {
        boolean a(Intent data, int resultCode);
    }
}
