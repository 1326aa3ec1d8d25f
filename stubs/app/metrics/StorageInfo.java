// Stand-in for the transport library's storage metrics: wraps the storage figures.
package app.metrics;

public final class StorageInfo {
    public final StorageLimits limits;

    public StorageInfo(StorageLimits limits) {
        this.limits = limits;
    }
}
