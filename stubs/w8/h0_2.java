// Stand-in for the messaging topic sync: a pending operation and the task it completes.
package w8;

public final class h0_2 {
    public static final class a_2 {
        public final s5.j_2 b = new s5.j_2();
    }
}
