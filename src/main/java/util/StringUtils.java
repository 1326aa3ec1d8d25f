/*
 * Holds one static factory for a StringBuilder that starts with the given text, and the private
 * constructor keeps the class from being created.
 */
package util;

/**
 * String helpers for building URLs.
 */
public final class StringUtils {

    private StringUtils() {
    }

    // A builder that starts with the given text.
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
