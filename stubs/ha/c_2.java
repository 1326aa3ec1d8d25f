// Stand-in for an Rx Maybe made from a deferred call; nothing runs until it is subscribed.
package ha;

public final class c_2 {
    public c_2(int a, Object b) {
    }
}
