// Stand-in for the Rx functions helpers: the action that does nothing.
package ea;

public final class a_2 {
    public static final c_2 d = new c_2();

    public static final class c_2 implements ca.a_2 {
        @Override
        public void run() {
        }
    }
}
