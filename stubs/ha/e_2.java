// Stand-in for an Rx Maybe with a completion action and a mapping step; nothing runs until it is subscribed.
package ha;

public final class e_2 {
    public final c_2 a;
    public final ea.a_2.c_2 b;
    public final f3.b_2 c;

    public e_2(c_2 a, ea.a_2.c_2 b, f3.b_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
