// Stand-in for the transport library's client metrics: window, drops per backend, storage, drop count.
package app.metrics;

import java.util.ArrayList;
import java.util.List;

public final class StoreMetrics {
    public final WindowStats window;
    public final List<DroppedEvents> droppedEvents;
    public final StorageInfo storageInfo;
    public final long dropCount;

    public StoreMetrics(WindowStats window, List<DroppedEvents> droppedEvents, StorageInfo storageInfo, long dropCount) {
        this.window = window;
        this.droppedEvents = droppedEvents;
        this.storageInfo = storageInfo;
        this.dropCount = dropCount;
    }

    /**
     * Unlike the library's builder, it has no build method; only the constructor makes
     * StoreMetrics.
     */
    public static final class Builder {
        public WindowStats window;
        public final List<DroppedEvents> droppedEvents = new ArrayList<>();
        public StorageInfo storageInfo;
        public long dropCount;
    }
}
