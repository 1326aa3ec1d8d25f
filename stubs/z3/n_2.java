// Stand-in for the transport's log response: how long to wait before the next upload.
package z3;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public final class n_2 {
    public final long a;

    public n_2(long a) {
        this.a = a;
    }

    /** Reads a JSON body such as {"nextRequestWaitMillis": 1000}; a missing field gives 0. */
    public static n_2 a(BufferedReader reader) throws IOException {
        String body = reader.lines().collect(Collectors.joining("\n"));
        try {
            return new n_2(new JSONObject(body).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
