// Stand-in for the transport Event: one payload to send.
package x3;

public final class a_2<T> {
    public final T a;

    public a_2(T a) {
        this.a = a;
    }
}
