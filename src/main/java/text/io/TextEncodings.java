/*
 * A single constant, fixed at US-ASCII, for code that needs the reader's charset.
 */
package text.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The one charset LineReader reads. It is single-byte, so the reader's byte checks for CR and LF
 * always find whole characters.
 */
public final class TextEncodings {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
