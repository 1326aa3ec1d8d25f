// Stand-in for the transport Event: one payload to send.
package x3;

public final class a_2<T> {
    public a_2(T a) {
    }
}
