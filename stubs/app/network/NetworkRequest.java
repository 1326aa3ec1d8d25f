// Stand-in for the request library's request: method, URL, listeners, and the headers and form fields it sends.
package app.network;

import java.util.Map;

public class NetworkRequest {
    final int method;
    final String url;
    final Callbacks.SuccessListener listener;
    final Callbacks.ErrorListener errorListener;

    public NetworkRequest(int method, String url, Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map<String, String> getHeaders() {
        return Map.of();
    }

    // Form fields, sent URL-encoded as the body of a POST.
    public Map<String, String> getParams() {
        return Map.of();
    }
}
