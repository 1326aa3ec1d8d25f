// Stand-in for Google's argument checks: a null reference fails at once.
package u4;

public final class n_2 {
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
