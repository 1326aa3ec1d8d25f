// Stand-in for the transport library's metrics window: the time span the metrics cover.
package app.metrics;

public final class WindowStats {
    public final long endMs;

    public WindowStats(long startMs, long endMs) {
        this.endMs = endMs;
    }
}
