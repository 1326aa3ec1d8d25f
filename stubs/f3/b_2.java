// Stand-in for a deferred mapping step (kind b) of an item (c) from a source (a).
package f3;

public final class b_2 {
    public b_2(Object a, int b, Object c) {
    }
}
