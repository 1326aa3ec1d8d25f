// Stand-in for the request library's error: why a request failed (no connection, HTTP status, bad URL).
package app.network;

public class RequestError extends Exception {
    public RequestError(Throwable cause) {
        super(cause);
    }
}
