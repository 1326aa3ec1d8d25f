/*
 * Gives each test a JDK HttpServer from StubServer on a port the system picks, answering from
 * files in a temporary folder, and publishes the server's address in the app.server system
 * property. before() must create the folder before the server gets it as its root; after() clears
 * the property, stops the server and deletes the folder. serve writes a body under a path name,
 * log reads the requests.log the server keeps in the same folder, and await pumps the Robolectric
 * main looper until a condition holds.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static java.nio.charset.StandardCharsets.UTF_8;

// Runs the stand-in server on a free loopback port with a data folder the test fills, and points the
// app at it through the app.server property.
public final class ServerRule extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        // Port 0 lets the system choose a free port, and the actual port is read back from
        // getAddress on the next line.
        server = StubServer.start(folder.getRoot(), 0);
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    protected void after() {
        System.clearProperty("app.server");
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
        folder.delete();
    }

    // Serves body at the path that a hidden string (a decode key) or a plain name gives.
    public void serve(Object path, String body) throws IOException {
        // String.valueOf turns a long such as -17606445423307L into the file name -17606445423307;
        // a name containing slashes becomes subfolders, which mkdirs creates.
        File file = new File(folder.getRoot(), String.valueOf(path));
        file.getParentFile().mkdirs();
        // Writes UTF-8 and replaces any earlier body served at the same path.
        Files.writeString(file.toPath(), body);
    }

    // All requests the server received so far, as the server logged them.
    public String log() throws IOException {
        File file = new File(folder.getRoot(), "requests.log");
        // Returns an empty string until the server has created the log file.
        return file.exists() ? Files.readString(file.toPath(), UTF_8) : "";
    }

    // Runs the main looper until the condition holds (answers arrive there from the network thread).
    public static void await(BooleanSupplier condition) {
        // The wait is bounded by 30 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs every task now due on the main looper, where answers from the network thread
            // are posted.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the network thread time between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
