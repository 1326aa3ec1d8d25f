// Stand-in for the transport library's encoded payload: bytes and the encoding they are in.
package app.event;

import app.encoding.Source;

public final class EncodedPayload {
    public final Source encoding;
    public final byte[] bytes;

    public EncodedPayload(Source encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
