// Stand-in for the event store's lock/open failure: an unchecked exception keeping its cause.
package i4;

public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
