/*
 * Reads lines ended by a line feed from a file stream through an 8192-byte buffer, dropping one
 * carriage return before each feed and decoding with the single charset the constructor accepts.
 * position and limit mark the unread bytes in buffer and carry over between calls under a lock on
 * the stream. A null buffer marks the reader as closed.
 */
package text.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int limit;
    public int position;

    public LineReader(FileInputStream stream, Charset charset) {
        // Any other charset is refused up front, so decoding later only ever sees this one.
        if (!charset.equals(TextEncodings.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            // Nulling the buffer makes a second close do nothing and makes readLine fail with
            // IOException.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] current = this.buffer;
            if (current != null) {
                int start = this.position;
                // Refills only once every buffered byte is used. A stream with nothing left at
                // this point ends the call with EOFException.
                if (start >= this.limit) {
                    int length = current.length;
                    int read = this.stream.read(current, 0, length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.position = 0;
                    this.limit = read;
                }
                // Fast path for a line that lies wholly in the buffer. For bytes a,b,CR,LF,c,d
                // with position 0 and limit 6, the feed is at 3 and the CR at 2 is dropped, so
                // "ab" is returned and position becomes 4.
                for (int index = this.position; index != this.limit; index++) {
                    if (this.buffer[index] == 10) {
                        int lineStart = this.position;
                        int lineEnd = index;
                        // Drop a carriage return that precedes the line feed
                        if (index != lineStart) {
                            int previous = index - 1;
                            if (current[previous] == 13) {
                                lineEnd = previous;
                            }
                        }
                        String line = new String(current, lineStart, lineEnd - lineStart, this.charset.name());
                        this.position = index + 1;
                        return line;
                    }
                }
                // No feed is left in the buffer, so the rest of the line is gathered here across
                // refills. toString drops a trailing CR, which also covers a CR and LF split
                // across two reads.
                ByteArrayOutputStream out = new ByteArrayOutputStream((this.limit - this.position) + 80) {
                    @Override
                    public final String toString() {
                        int length;
                        int count = this.count;
                        if (count > 0 && this.buf[count - 1] == 13) {
                            length = count - 1;
                        } else {
                            length = count;
                        }
                        try {
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    byte[] chunk = this.buffer;
                    int offset = this.position;
                    out.write(chunk, offset, this.limit - offset);
                    // The buffer is marked empty before reading. If read throws, the next call
                    // refills instead of copying the same bytes twice.
                    this.limit = -1;
                    byte[] refill = this.buffer;
                    int refillLength = refill.length;
                    int read = this.stream.read(refill, 0, refillLength);
                    if (read != -1) {
                        this.position = 0;
                        this.limit = read;
                        int index = 0;
                        // Continuing the example: c,d go into out, a refill of e,LF finds the feed
                        // at 1, e is appended, and "cde" is returned with position 2.
                        while (index != this.limit) {
                            byte[] data = this.buffer;
                            if (data[index] != 10) {
                                index++;
                            } else {
                                int lineStart = this.position;
                                if (index != lineStart) {
                                    out.write(data, lineStart, index - lineStart);
                                }
                                this.position = index + 1;
                                return out.toString();
                            }
                        }
                    } else {
                        // A last line with no feed is never returned: its gathered bytes are
                        // dropped and EOFException is thrown.
                        throw new EOFException();
                    }
                }
            }
            throw new IOException("LineReader is closed");
        }
    }
}
