// Stand-in for the transport library's stored event: transport name, times, payload, code, metadata.
package app.event;

import java.util.Map;

public final class EventInternal {
    private final String transportName;
    private final long eventMillis;
    private final long uptimeMillis;
    private final EncodedPayload payload;
    private final Integer code;
    private final Map<String, String> metadata;

    EventInternal(String transportName, long eventMillis, long uptimeMillis, EncodedPayload payload, Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public String transportName() {
        return transportName;
    }

    public long eventMillis() {
        return eventMillis;
    }

    public long uptimeMillis() {
        return uptimeMillis;
    }

    public EncodedPayload payload() {
        return payload;
    }

    public Integer code() {
        return code;
    }

    /**
     * Hands out the builder's own map, which can still change, while the transport library's event
     * gives a read-only view.
     */
    public Map<String, String> metadata() {
        return metadata;
    }
}
