// Stand-in for Glide's recyclable buffered stream: buffers a stream that cannot mark, so it can.
package o2;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class v extends BufferedInputStream {
    public v(InputStream in, i2.b_2 pool) {
        // Pool ignored; Glide draws its buffer there.
        super(in, 65536);
    }
}
