// Stand-in for androidx GridLayoutManager: lays rows out in equal columns (one span: a plain line).
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    /**
     * Unlike androidx, no Context is taken, and a sideways grid is laid out as one line.
     */
    public GridLayoutManager(int spans) {
        this(spans, VERTICAL, false);
    }

    public GridLayoutManager(int spans, int orientation, boolean reverse) {
        super(null, orientation, reverse);
        this.spans = spans;
    }
}
