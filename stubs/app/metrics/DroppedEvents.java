// Stand-in for the transport library's drop records of one backend.
package app.metrics;

import java.util.List;

public final class DroppedEvents {
    public final String backendName;
    public final List<LogEventDropped> dropped;

    public DroppedEvents(String backendName, List<LogEventDropped> dropped) {
        this.backendName = backendName;
        this.dropped = dropped;
    }
}
