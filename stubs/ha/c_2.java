// Stand-in for an Rx Maybe made from a deferred call; nothing runs until it is subscribed.
package ha;

public final class c_2 {
    public final int a;
    public final Object b;

    public c_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
