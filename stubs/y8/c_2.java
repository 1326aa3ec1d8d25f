// Stand-in for Firebase's global library-version registrar: one shared instance, set by its users.
package y8;

public final class c_2 {
    public static volatile c_2 b;
}
