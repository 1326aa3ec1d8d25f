/*
 * Runs a list of image header parsers in order over one stream or buffer to find an image's
 * orientation or type, stopping at the first parser with an answer. Streams are marked once and
 * reset after each parser so every parser starts at the same byte; for buffers a helper call
 * follows each parser instead of mark and reset.
 */
package com.bumptech.glide.load;

import i2.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import o2.v;

public final class ImageHeaderParserUtils {

    /**
     * Asks each parser in list order and returns the first orientation other than -1. It returns
     * -1 for a null stream or when no parser gives a value.
     */
    public static int getOrientation(b_2 pool, InputStream inputStream, List<ImageHeaderParser> parsers) throws IOException {
        if (inputStream == null) return -1;

        // Every parser must start reading from the same position, so a stream without mark support
        // is wrapped before marking.
        if (!inputStream.markSupported()) {
            inputStream = new v(inputStream, pool);
        }
        // The read limit is 5 * 1024 * 1024 = 5242880 bytes. If a parser reads past it, reset may
        // throw IOException.
        inputStream.mark(5242880);

        // Starts at -1, so an empty parser list returns -1 after only marking the stream.
        int orientation = -1;
        int size = parsers.size();

        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // A parser that throws ends the loop; after the reset its exception leaves this
                // method, and later parsers are not asked.
                orientation = parser.getOrientation(inputStream, pool);
            } finally {
                // The reset runs in finally, so the next parser and the caller see the stream from
                // the mark even when a parser throws.
                inputStream.reset();
            }

            // For parsers answering -1, 6 and 3 in that order, the loop stops at 6 and the third
            // parser is never called.
            if (orientation != -1) break;
        }

        return orientation;
    }

    /**
     * Same order and stop rule as getOrientation(), but for the image type. Null input gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(b_2 pool, InputStream inputStream, List<ImageHeaderParser> parsers) throws IOException {
        if (inputStream == null) return ImageHeaderParser.ImageType.UNKNOWN;

        if (!inputStream.markSupported()) {
            inputStream = new v(inputStream, pool);
        }
        inputStream.mark(5242880);

        int size = parsers.size();

        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(inputStream);
            } finally {
                inputStream.reset();
            }

            // Unlike getOrientation this returns inside the loop; the first type other than
            // UNKNOWN wins.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Buffer form with no mark or wrapping; a null buffer and an empty parser list both give
     * UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) return ImageHeaderParser.ImageType.UNKNOWN;

        int size = parsers.size();

        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(buffer);
            } finally {
                // Runs after every parser, including one that throws, before the next parser reads
                // the buffer.
                z2.a_2.c(buffer);
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
