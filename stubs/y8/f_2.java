// Stand-in for Firebase's library-version helpers: only the version-extractor type is named.
package y8;

public final class f_2 {
    public interface a_2 {
    }
}
