// Stand-in for Glide's byte-buffer helpers.
package z2;

import java.nio.ByteBuffer;

public final class a_2 {
    // Moves the buffer back to its start for the next reader.
    public static void c(ByteBuffer buffer) {
        buffer.position(0);
    }
}
