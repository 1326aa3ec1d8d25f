// Stand-in for the transport Encoding: the name of a payload's encoding.
package x3;

public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
