// Stand-in for the request library's listeners: they get the answer's body or the failure on the main thread.
package app.network;

public interface Callbacks {
    interface SuccessListener {
        void onResponse(Object response);
    }

    interface ErrorListener {
        void onErrorResponse(RequestError error);
    }
}
