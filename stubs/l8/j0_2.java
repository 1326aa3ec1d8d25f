// Stand-in for the deferred read of one item through the storage client (read kind b).
package l8;

public final class j0_2 {
    public final k0_2 a;
    public final int b;
    public final o0_2 c;

    public j0_2(k0_2 a, int b, o0_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
