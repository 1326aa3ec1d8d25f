/*
 * Checks LineReader on US-ASCII files written to a temporary folder: lines end at LF, a CR just
 * before the LF is dropped, a final line without LF is never returned, reading after close fails
 * with its own message, and lines may cross the 8192-byte fills of its buffer, even with CR and LF
 * split between two fills.
 */
package text.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;

import static java.nio.charset.StandardCharsets.US_ASCII;

public class LineReaderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call writes a new file, so no two readers share input.
     */
    private LineReader reader(String text) throws IOException {
        File file = folder.newFile();
        Files.writeString(file.toPath(), text, US_ASCII);
        return new LineReader(new FileInputStream(file), TextEncodings.SUPPORTED);
    }

    @Test
    public void splitsOnLfDropsTheCrBeforeItAndThrowsAtEofAndWhenClosed() throws IOException {
        // Expected split: "one\r\n" gives one, "two\n" gives two, a lone "\n" gives an empty line,
        // and "a\rb\n" gives a\rb because a CR not followed by LF stays in the line.
        LineReader reader = reader("one\r\ntwo\n\na\rb\nlast");
        assertEquals("one", reader.readLine());
        assertEquals("two", reader.readLine());
        assertEquals("", reader.readLine());
        assertEquals("a\rb", reader.readLine());
        // The unterminated last line is never returned.
        assertThrows(EOFException.class, reader::readLine);
        reader.close();
        // A second close is accepted, and a read after close throws IOException with this message
        // instead of EOFException.
        reader.close();
        assertEquals("LineReader is closed", assertThrows(IOException.class, reader::readLine).getMessage());
    }

    @Test
    public void joinsLinesAcrossRefillsAndDropsACrFromTheEarlierFill() throws IOException {
        // The CR ends the first 8192-byte fill, its LF starts the second; the y line spans two refills.
        LineReader reader = reader("x".repeat(8191) + "\r\n" + "y".repeat(9000) + "\nz\n");
        // The x's take bytes 0 to 8190 and the CR takes byte 8191, ending the first fill; the LF
        // is byte 8192, and the y's run from 8193 to 17192, past the second fill's end at 16383.
        assertEquals("x".repeat(8191), reader.readLine());
        assertEquals("y".repeat(9000), reader.readLine());
        assertEquals("z", reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
    }
}
