// Stand-in for the Facebook login value names: a login behaviour's and a default audience's name.
package o2;

public final class j_2 {
    private static final String[] BEHAVIORS = {"NATIVE_WITH_FALLBACK", "NATIVE_ONLY", "KATANA_ONLY", "WEB_ONLY", "DIALOG_ONLY", "DEVICE_AUTH"};
    private static final String[] AUDIENCES = {"NONE", "ONLY_ME", "FRIENDS", "EVERYONE"};

    // Values count from 1 in the order above.
    public static String q(int behavior) {
        return BEHAVIORS[behavior - 1];
    }

    public static String p(int audience) {
        return AUDIENCES[audience - 1];
    }
}
