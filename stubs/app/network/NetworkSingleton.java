// Stand-in for the request library's queue: sends each request over HTTP off the main thread and hands the body or the failure to its listeners on the main looper.
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

import static java.nio.charset.StandardCharsets.UTF_8;

public class NetworkSingleton {
    static final NetworkSingleton instance = new NetworkSingleton();

    public static NetworkSingleton getInstance(Context context) {
        return instance;
    }

    // Headers and form fields are built on the caller's thread as the request is queued; the
    // exchange itself runs on its own thread. A status of 400 or more makes getInputStream throw.
    public void addToRequestQueue(NetworkRequest request) {
        Map<String, String> headers = request.getHeaders();
        StringJoiner body = new StringJoiner("&");
        request.getParams().forEach((k, v) -> body.add(URLEncoder.encode(k, UTF_8) + "=" + URLEncoder.encode(Objects.toString(v, ""), UTF_8)));
        new Thread(() -> {
            Runnable answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(resolve(request.url)).openConnection();
                headers.forEach((k, v) -> connection.setRequestProperty(k, Objects.toString(v, "")));
                if (request.method != 0) {
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(UTF_8));
                    }
                }
                try (InputStream in = connection.getInputStream()) {
                    String text = new String(in.readAllBytes(), UTF_8);
                    answer = () -> request.listener.onResponse(text);
                }
            } catch (Exception e) {
                RequestError error = new RequestError(e);
                answer = () -> request.errorListener.onErrorResponse(error);
            }
            new Handler(Looper.getMainLooper()).post(answer);
        }).start();
    }

    // A URL that is not absolute is a path on the server named by the app.server property
    // (e.g. http://127.0.0.1:8080); with none set it stays relative and fails as a bad URL.
    public static String resolve(String url) {
        String server = System.getProperty("app.server");
        return server == null || url.contains("://") ? url : server + "/" + url;
    }
}
