// Stand-in for Google's API exception: a call that failed with the given status.
package s4;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public b_2(Status status) {
        super("Status code " + status.k);
    }
}
