// Stand-in for the outlined string helpers: concatenation.
package a4;

public final class a_2 {
    public static String k(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
