// Stand-in for the request library's request under its scrambled name: the same request as app.network.NetworkRequest.
package c2;

import app.network.Callbacks;
import app.network.NetworkRequest;

public class i_2 extends NetworkRequest {
    public i_2(int method, String url, Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
