// Stand-in for the app's hidden-string decoder: it decodes nothing, each key stands for itself.
package strings;

public class StringDecoder {

    /**
     * Returns the key's decimal text, e.g. decode(-5L) gives "-5".
     */
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
