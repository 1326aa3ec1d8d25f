// Stand-in for the deferred read of one item through the storage client (read kind b).
package l8;

public final class j0_2 {
    public j0_2(k0_2 a, int b, o0_2 c) {
    }
}
