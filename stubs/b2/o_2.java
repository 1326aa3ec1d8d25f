// Stand-in for the request library's listeners under their scrambled names: the same listeners as app.network.Callbacks.
package b2;

import app.network.Callbacks;

public interface o_2 {
    interface a_2 extends Callbacks.ErrorListener {
    }

    interface b_2 extends Callbacks.SuccessListener {
    }
}
