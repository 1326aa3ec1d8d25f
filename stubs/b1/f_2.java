// Stand-in for the navigation library's back stack entry: one destination in the back queue.
package b1;

public final class f_2 {
    /** The destination id. */
    public final int k;

    public f_2(int destination) {
        k = destination;
    }
}
