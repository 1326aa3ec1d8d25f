// Stand-in for androidx's AppCompatDelegate: the app-wide night mode (1 off, 2 on, others follow the system).
package e;

public final class j_2 {
    public static int mode = -100;

    public static void x(int nightMode) {
        // Stored only; open activities keep their mode.
        mode = nightMode;
    }
}
