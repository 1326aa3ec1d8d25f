// Stand-in for androidx's ActivityCompat: finds a view of an activity by id.
package y;

import android.app.Activity;
import android.view.View;

public final class b_2 {
    public static final class c_2 {
        // Throws IllegalArgumentException when the id names no view of the activity.
        public static View a(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }
}
