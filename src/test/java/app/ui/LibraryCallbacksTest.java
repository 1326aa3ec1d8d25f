/*
 * Checks behaviours that ContentCommitHandler takes on, chosen by its kind argument and its
 * target. Kind 6 posts a batched log request to the test server, kind 0 turns a registration reply
 * into a token or an IOException, and kinds 15 and 1 filter campaigns and messages. Each test
 * asserts only on what comes back or on the server's request log.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import app.input.ContentCommitHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    @Rule public ServerRule server = new ServerRule();

    // The upload backend (kind 6) with a JSON encoder for the batched request.
    private static y3.b_2.b_3 upload(String url, Object entry) throws Exception {
        // The only custom mapping puts the request's entries under 'logRequest', which is what the
        // body check in the test looks for.
        w7.d json = new w7.d(Map.of(z3.j_2.class, request -> Map.of("logRequest", ((z3.j_2) request).a)), Map.of(), null, false);
        y3.b_2 backend = new y3.b_2(new w7.c_2(json), 40000);
        return (y3.b_2.b_3) new ContentCommitHandler(6, backend).apply(new y3.b_2.a_2(new URL(url), new z3.j_2(List.of(entry)), "api-key"));
    }

    @Test
    public void uploadPostsTheGzippedRequestAndReadsTheAnswerOrTheError() throws Exception {
        String base = System.getProperty("app.server");
        server.serve("log", "{\"nextRequestWaitMillis\": 3600}");
        y3.b_2.b_3 ok = upload(base + "/log", Map.of("source", 5));
        assertEquals(200, ok.a);
        assertEquals(3600, ok.c);
        assertNull(ok.b);
        String log = server.log();
        // The log must begin with the POST line and also hold the key header, matched without
        // regard to case, and the encoded body.
        assertTrue(log, log.startsWith("POST /log\n"));
        assertTrue(log, log.toLowerCase().contains("header x-goog-api-key: api-key"));
        assertTrue(log, log.contains("field {\"logRequest\":[{\"source\":5}]} = "));

        assertEquals(404, upload(base + "/missing", Map.of("source", 5)).a);
        // An entry with no encoder is refused before anything is sent.
        assertEquals(400, upload(base + "/log", new Object()).a);
        int closedPort;
        // Binding to port 0 gets a free port, and closing the socket at once leaves nothing
        // listening there, so the connection fails and the call reports 500.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, upload("http://localhost:" + closedPort + "/log", Map.of("source", 5)).a);
        // Splitting with limit -1 keeps a trailing empty piece, so the number of pieces minus one
        // equals the number of /log posts. Exactly one shows that the 400 case sent nothing.
        assertEquals(1, server.log().split("POST /log\n", -1).length - 1);
    }

    /**
     * Runs kind 0 on the reply, wrapped by s5.l.d. Failures come out as IOException, which errorOf
     * catches to read the message.
     */
    private static Object tokenOf(Bundle reply) {
        return new ContentCommitHandler(0, null).f(s5.l.d(reply));
    }

    private static String errorOf(Bundle reply) {
        return assertThrows(IOException.class, () -> tokenOf(reply)).getMessage();
    }

    /**
     * Takes alternating keys and values; an odd number of strings would go past the end of the
     * array.
     */
    private static Bundle bundle(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    @Test
    public void tokenReplyGivesTheRegistrationOrTheError() {
        // registration_id takes precedence over unregistered, which takes precedence over error,
        // so this reply gives token-1 even though it carries an error.
        assertEquals("token-1", tokenOf(bundle("registration_id", "token-1", "unregistered", "x", "error", "RST")));
        assertEquals("app-1", tokenOf(bundle("unregistered", "app-1", "error", "RST")));
        assertEquals("INSTANCE_ID_RESET", errorOf(bundle("error", "RST")));
        assertEquals("TOO_MANY_REGISTRATIONS", errorOf(bundle("error", "TOO_MANY_REGISTRATIONS")));
        assertEquals("SERVICE_NOT_AVAILABLE", errorOf(bundle("other", "1")));
        assertEquals("SERVICE_NOT_AVAILABLE", errorOf(null));
        // A task that already failed rethrows its own IOException message instead of the
        // SERVICE_NOT_AVAILABLE fallback.
        s5.q_2<Bundle> failed = new s5.q_2<>();
        failed.n(new IOException("TIMEOUT"));
        assertEquals("TIMEOUT", assertThrows(IOException.class, () -> new ContentCommitHandler(0, null).f(failed)).getMessage());
    }

    @Test
    public void campaignFilterKeepsCampaignsByEndTimeOrCacheAgeAndMessagesByTrigger() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        long now = 1_700_000_000_000L;
        ContentCommitHandler campaigns = new ContentCommitHandler(15, new l8.g_2(app, () -> now));
        assertTrue(campaigns.test(new c9.e_2(now + 1, List.of())));
        // An end time must be strictly after now: now + 1 passes, and now itself is filtered out.
        assertFalse(campaigns.test(new c9.e_2(now, List.of())));
        // With no end time the cache file decides: missing or less than a day old.
        c9.e_2 open = new c9.e_2(0, List.of());
        assertTrue(campaigns.test(open));
        File cache = new File(app.getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // The cache file counts as fresh when it is one day minus 1000 ms old, but not when it is
        // exactly one day old, so it must be strictly less than a day old.
        assertTrue(cache.createNewFile() && cache.setLastModified(now - TimeUnit.DAYS.toMillis(1) + 1000));
        assertTrue(campaigns.test(open));
        assertTrue(cache.setLastModified(now - TimeUnit.DAYS.toMillis(1)));
        assertFalse(campaigns.test(open));

        b9.b_2 everyForeground = new b9.b_2(true, List.of());
        b9.b_2 onPurchase = new b9.b_2(false, List.of(new b8.g_2("APP_LAUNCH", "purchase")));
        // A message built with true and no triggers matches only ON_FOREGROUND. One built with a
        // single trigger pair matches either of its two names but not ON_FOREGROUND.
        assertTrue(new ContentCommitHandler(1, "ON_FOREGROUND").test(everyForeground));
        assertFalse(new ContentCommitHandler(1, "purchase").test(everyForeground));
        assertTrue(new ContentCommitHandler(1, "purchase").test(onPurchase));
        assertTrue(new ContentCommitHandler(1, "APP_LAUNCH").test(onPurchase));
        assertFalse(new ContentCommitHandler(1, "ON_FOREGROUND").test(onPurchase));
    }
}
