// Stand-in for the transport Encoding: the name of a payload's encoding.
package x3;

public final class b_2 {
    public b_2(String a) {
    }
}
