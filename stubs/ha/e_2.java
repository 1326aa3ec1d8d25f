// Stand-in for an Rx Maybe with a completion action and a mapping step; nothing runs until it is subscribed.
package ha;

public final class e_2 {
    public e_2(c_2 a, io.reactivex.functions.Action b, f3.b_2 c) {
    }
}
