// Stand-in for the event store's limits: the most bytes stored and the largest payload kept inline.
package app.store;

public final class Config {
    public static final Config DEFAULT = new Config(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    private final int maxBlobBytesPerRow;

    public Config(long maxStorageBytes, int maxBlobBytesPerRow) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytesPerRow = maxBlobBytesPerRow;
    }

    public long getMaxStorageBytes() {
        return maxStorageBytes;
    }

    public int getMaxBlobBytesPerRow() {
        return maxBlobBytesPerRow;
    }
}
