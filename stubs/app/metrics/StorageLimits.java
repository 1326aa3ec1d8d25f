// Stand-in for the transport library's storage figures: bytes in use and the most allowed.
package app.metrics;

public final class StorageLimits {
    public final long currentBytes;

    public StorageLimits(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
    }
}
