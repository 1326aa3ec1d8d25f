// Stand-in for Glide's image header parser: reads an image's orientation and type from its header.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    // The orientation, or -1 when this parser cannot tell.
    int getOrientation(InputStream stream, i2.b_2 pool) throws IOException;

    ImageType getType(InputStream stream) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    /**
     * Only three types here; Glide's enum also lists PNG, WEBP and others.
     */
    enum ImageType { GIF, JPEG, UNKNOWN }
}
