// Stand-in for the Facebook SDK's user settings: whether app events are logged automatically.
package g3;

public final class n0_2 {
    public static boolean a() {
        // Fixed here, where the SDK reads settings.
        return true;
    }
}
