// Stand-in for the metrics logger: builds a metrics message and holds the handler that sends it.
package app.stream;

import app.envelope.Envelope;
import app.proto.ClientMessage;
import app.proto.EventInfo;
import app.proto.Messages;
import app.proto.StreamInfo;
import com.google.protobuf.GeneratedMessageLite;

import java.util.EnumMap;
import java.util.Map;

public final class Listener {
    public static final Map<Messages.EventKey, EventInfo> registry = new EnumMap<>(Messages.EventKey.class);
    public static final Map<Messages.StreamKey, StreamInfo> streams = new EnumMap<>(Messages.StreamKey.class);

    static {
        // Proto numbers start at 1.
        for (Messages.EventKey key : Messages.EventKey.values()) {
            registry.put(key, new EventInfo(key.ordinal() + 1));
        }
        for (Messages.StreamKey key : Messages.StreamKey.values()) {
            streams.put(key, new StreamInfo(key.ordinal() + 1));
        }
    }

    /** Sends the serialised messages. */
    public Object handler;

    public GeneratedMessageLite.Builder buildMessage(Envelope envelope, String installationId) {
        return new GeneratedMessageLite.Builder(new ClientMessage(installationId, envelope.campaignId));
    }
}
