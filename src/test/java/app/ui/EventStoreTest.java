/*
 * Tests the event store end to end. Events are saved through Persistence, large payloads are split
 * into chunk rows, batches are read back, old or repeatedly failing events are dropped, and drop
 * counts are reported as metrics. Both tests share one store with a 1 MiB limit, 4-byte chunks, a
 * clock pinned to the now field and one 'cct' context. Later steps read what earlier steps saved,
 * so the order of calls inside each test matters.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import app.encoding.Source;
import app.event.EncodedPayload;
import app.event.Event;
import app.event.EventInternal;
import app.event.LogEvent;
import app.input.ContentCommitHandler;
import app.metrics.DroppedEvents;
import app.metrics.LogEventDropped;
import app.metrics.StoreMetrics;
import app.priority.Priorities;
import app.scheduling.Persistence;
import app.store.Config;
import app.store.ContentProvider;
import app.store.PersistedEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static java.nio.charset.StandardCharsets.UTF_8;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * The store's clock reads this field on every call, so event ages, clean-up and the end of the
     * metrics window all line up with it.
     */
    private long now = 1_700_000_000_000L;
    // Payloads over 4 bytes are stored in 4-byte chunks.
    private final ContentProvider store = new ContentProvider(RuntimeEnvironment.getApplication(), null, new Config(1 << 20, 4), () -> now);
    private final LogEvent context = new LogEvent("cct", new byte[]{7, 8}, Priorities.VERY_LOW);

    /**
     * Builds an event with a fixed uptime, code 3, one metadata entry and a 'json'-encoded UTF-8
     * payload, so every field can be checked after reading it back.
     */
    private static EventInternal event(long millis, String payload) {
        Event.Builder builder = new Event.Builder();
        builder.setTransportName("cct");
        builder.eventMillis = millis;
        builder.uptimeMillis = 5;
        builder.code = 3;
        builder.metadata.put("country", "NZ");
        builder.setPayload(new EncodedPayload(new Source("json"), payload.getBytes(UTF_8)));
        return builder.build();
    }

    @Test
    public void storesEventsAndReadsThemBackWithChunkedAndInlinePayloads() {
        List<Object> scheduled = new ArrayList<>();
        Persistence persistence = new Persistence(store, (ctx, attempt) -> scheduled.add(attempt));
        // '0123456789' is 10 bytes, which 4-byte chunking stores as 4 + 4 + 2.
        persistence.schedule(context, event(now, "0123456789"));
        persistence.schedule(context, event(now, "abcd"));
        assertEquals(List.of(1, 1), scheduled);
        // Only the 10-byte payload is split: 3 chunks; 4 bytes still fit inline.
        assertEquals(3, DatabaseUtils.queryNumEntries(store.getDatabase(), "event_payloads"));

        // The store's contexts with events are scheduled once each, and read back through them.
        List<LogEvent> contexts = new ArrayList<>();
        // The callback collects each context it is given; both events share one context, so it
        // fires once.
        new ContentCommitHandler(0, new g4.m_2(store, (ctx, attempt) -> contexts.add(ctx))).a();
        assertEquals(1, contexts.size());
        assertArrayEquals(new byte[]{7, 8}, contexts.get(0).getExtras());
        // Events come back in the order they were saved, with the chunked payload joined back into
        // its 10 bytes and the encoding, metadata, code and time restored.
        List<PersistedEvent> events = store.loadBatch(contexts.get(0));
        assertEquals(2, events.size());
        EventInternal chunked = events.get(0).event;
        assertEquals("0123456789", new String(chunked.payload().bytes, UTF_8));
        assertEquals("json", chunked.payload().encoding.name);
        assertEquals(Map.of("country", "NZ"), chunked.metadata());
        assertEquals(Integer.valueOf(3), chunked.code());
        assertEquals(now, chunked.eventMillis());
        assertEquals("abcd", new String(events.get(1).event.payload().bytes, UTF_8));
    }

    /**
     * Flattens the metrics into 'backend reason' keys so that a whole set of counts can be
     * compared as one map; if a backend and reason repeated, only the last count would be kept.
     */
    private static Map<String, Long> drops(StoreMetrics metrics) {
        Map<String, Long> drops = new HashMap<>();
        for (DroppedEvents backend : metrics.droppedEvents) {
            for (LogEventDropped dropped : backend.dropped) {
                drops.put(backend.backendName + " " + dropped.reason, dropped.count);
            }
        }
        return drops;
    }

    @Test
    public void metricsCountTheDroppedEventsPerBackendAndReason() {
        // An event eight days old is dropped by the clean-up below, while the event at now stays
        // to be retried.
        store.saveEvent(context, event(now - TimeUnit.DAYS.toMillis(8), "old payload"));
        store.saveEvent(context, event(now, "retried payload"));
        // Clean-up of old events drops the 8-day-old one.
        assertEquals(1, new ContentCommitHandler(7, store).a());
        // Only the fresh event is left. Passing the same batch to cleanUp sixteen times uses up
        // its retries, so it is dropped along with its 15-byte payload's four chunk rows.
        List<PersistedEvent> failing = store.loadBatch(context);
        for (int attempt = 0; attempt < 16; attempt++) {
            store.cleanUp(failing);
        }
        assertTrue(store.loadBatch(context).isEmpty());
        assertEquals(0, DatabaseUtils.queryNumEntries(store.getDatabase(), "event_payloads"));

        // Kind 9 on the store returns the metrics. Both drops belong to the one 'cct' backend, one
        // for each reason, so dropCount is 2 and the window ends at now.
        StoreMetrics metrics = (StoreMetrics) new ContentCommitHandler(9, store).a();
        assertEquals(1, metrics.droppedEvents.size());
        assertEquals(Map.of("cct MESSAGE_TOO_OLD", 1L, "cct MAX_RETRIES_REACHED", 1L), drops(metrics));
        assertEquals(2, metrics.dropCount);
        assertEquals(now, metrics.window.endMs);
        assertTrue(metrics.storageInfo.limits.currentBytes > 0);

        // A full store keeps nothing and counts each refusal.
        ContentProvider full = new ContentProvider(RuntimeEnvironment.getApplication(), null, new Config(0, 4), () -> now);
        // With a zero byte limit every save is refused with -1, and the metrics count each refusal
        // as a CACHE_FULL drop.
        assertEquals(-1L, (long) full.saveEvent(context, event(now, "x")));
        assertEquals(-1L, (long) full.saveEvent(context, event(now, "y")));
        assertEquals(Map.of("cct CACHE_FULL", 2L), drops(full.a()));
    }
}
