// Stand-in for the request library's queue under its scrambled name: a(context).a(request) queues as NetworkSingleton does.
package c2;

import android.content.Context;

import app.network.NetworkRequest;
import app.network.NetworkSingleton;

public class k_2 extends NetworkSingleton {
    public static k_2 a(Context context) {
        return new k_2();
    }

    public void a(NetworkRequest request) {
        addToRequestQueue(request);
    }
}
