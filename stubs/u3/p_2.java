// Stand-in for the Facebook login manager's callback adapter: a result callback made with the app's login callback.
package u3;

public final class p_2 extends r_2 {
    public p_2(s_2 manager, g3.j_2 callback) {
        // The callback is ignored here; the SDK's adapter reports results to it.
        super(manager);
    }
}
