// Stand-in for the transport library's event builder: collects the fields of one stored event.
package app.event;

import java.util.HashMap;
import java.util.Map;

public final class Event {
    public static final class Builder {
        public Map<String, String> metadata = new HashMap<>();
        public long eventMillis;
        public long uptimeMillis;
        public Integer code;
        private String transportName;
        private EncodedPayload payload;

        public void setTransportName(String transportName) {
            this.transportName = transportName;
        }

        public void setPayload(EncodedPayload payload) {
            this.payload = payload;
        }

        /**
         * Builds without checking any field, so a missing transport name or payload stays null
         * here, while the transport library's builder throws.
         */
        public EventInternal build() {
            return new EventInternal(transportName, eventMillis, uptimeMillis, payload, code, metadata);
        }
    }
}
