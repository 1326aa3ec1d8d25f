// Stand-in for the app's backend: serves each path as the file of that name from a data folder and logs every request to requests.log there.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.zip.GZIPInputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    // Usage: StubServer <data folder> <port>
    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
    }

    // Listens on the loopback address (port 0 picks a free one); getAddress().getPort() and stop(0) on the result.
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            StringBuilder log = new StringBuilder(exchange.getRequestMethod() + " " + path + "\n");
            exchange.getRequestHeaders().forEach((k, v) -> log.append("  header ").append(k).append(": ").append(String.join(", ", v)).append('\n'));
            // A gzip-encoded body is unpacked first.
            InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding")) ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody();
            for (String pair : new String(in.readAllBytes(), UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (!pair.isEmpty()) log.append("  field ").append(URLDecoder.decode(kv[0], UTF_8)).append(" = ").append(kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "").append('\n');
            }
            Files.writeString(new File(folder, "requests.log").toPath(), log.append('\n'), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            File file = new File(folder, path);
            byte[] body = file.isFile() && !path.contains("..") ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
