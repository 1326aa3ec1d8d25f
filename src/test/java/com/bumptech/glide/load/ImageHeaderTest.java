/*
 * Checks that ImageHeaderParserUtils gives each parser in the list the data from the first byte,
 * even after an earlier parser has read it and the stream cannot be marked. Each test parser reads
 * one byte and answers only if that byte matches, so the second parser would fail if the data were
 * not rewound.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import i2.b_2;

public class ImageHeaderTest {

    // Knows only headers that start with its byte; reads that byte either way.
    record Parser(int first, ImageType type, int orientation) implements ImageHeaderParser {
        @Override
        public int getOrientation(InputStream stream, b_2 pool) throws IOException {
            // Every answer uses up one byte of the stream, which is what makes the rewind between
            // parsers visible.
            return stream.read() == first ? orientation : -1;
        }

        @Override
        public ImageType getType(InputStream stream) throws IOException {
            return stream.read() == first ? type : ImageType.UNKNOWN;
        }

        @Override
        public ImageType getType(ByteBuffer buffer) {
            // The mask is needed because get returns a signed byte; without it 0xFF would read as
            // -1 and never equal 255.
            return (buffer.get() & 0xFF) == first ? type : ImageType.UNKNOWN;
        }
    }

    /**
     * Reports that marking is not supported, so the utilities cannot reset the caller's stream and
     * have to rewind by some other means.
     */
    private static InputStream unmarkable(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void asksEachParserFromTheStartUntilOneKnows() throws IOException {
        // 'G' is 71 and 0xFF is 255; the JPEG bytes start with 255, so only the second parser
        // recognises them.
        List<ImageHeaderParser> parsers = List.of(new Parser('G', ImageType.GIF, 1), new Parser(0xFF, ImageType.JPEG, 6));
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8};
        b_2 pool = new b_2();
        // The GIF parser reads first; the JPEG parser still sees the first byte.
        assertEquals(6, ImageHeaderParserUtils.getOrientation(pool, unmarkable(jpeg), parsers));
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(pool, unmarkable(jpeg), parsers));
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(jpeg)));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, unmarkable(new byte[]{1}), parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(new byte[]{1})));
    }
}
