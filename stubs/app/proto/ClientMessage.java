// Stand-in for the metrics proto message: installation id, campaign id, event or stream, in wire format.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class ClientMessage extends GeneratedMessageLite {
    private final String installationId;
    private final String campaignId;
    private EventInfo event;
    private StreamInfo stream;

    public ClientMessage(String installationId, String campaignId) {
        this.installationId = installationId;
        this.campaignId = campaignId;
    }

    public static void setEvent(ClientMessage message, EventInfo event) {
        message.event = event;
    }

    public static void setStream(ClientMessage message, StreamInfo stream) {
        message.stream = stream;
    }

    /** Fields 1 and 2 as strings, 3 (event) and 4 (stream) as varints; unset fields are left out. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int field = 1; field <= 2; field++) {
            String value = field == 1 ? installationId : campaignId;
            if (value != null) {
                byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                varint(out, field << 3 | 2);
                varint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        if (event != null) {
            varint(out, 3 << 3);
            varint(out, event.number);
        }
        if (stream != null) {
            varint(out, 4 << 3);
            varint(out, stream.number);
        }
        return out.toByteArray();
    }

    /**
     * A negative value takes five bytes here, while protobuf sign-extends negative int32 and enum
     * values to ten bytes.
     */
    private static void varint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
