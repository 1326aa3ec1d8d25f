// Stand-in for the Facebook access token holder: no sign-in ever completes here, so there is no token.
package g3;

public final class a_2 {
    // Whether a current, unexpired token exists.
    public static boolean c() {
        return false;
    }
}
