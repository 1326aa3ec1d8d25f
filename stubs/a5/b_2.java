// Stand-in for the view-binding helpers: finds a view by id, and turns a failed status into an exception.
package a5;

import android.view.View;

import com.google.android.gms.common.api.Status;

public final class b_2 {
    public static View y(View root, int id) {
        return root.findViewById(id);
    }

    public static s4.b_2 z(Status status) {
        return new s4.b_2(status);
    }
}
