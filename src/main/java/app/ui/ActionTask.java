/*
 * Serves as one callback object for several unrelated interfaces, where the kind field picks the
 * behaviour and the three untyped fields are cast to whatever that behaviour needs. apply either
 * writes one event into the SQLite store or reads stored events, dropped-event counts and storage
 * metrics back out. storeAndSend builds and sends a client message, handle forwards to a sender,
 * and onResponse reacts to sign-in replies from two activities. call saves an event and then
 * schedules it. Nothing checks that kind matches the objects passed in, so a wrong pairing shows
 * up only as a ClassCastException when the callback runs.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.widget.Toast;

import app.binding.Binder2;
import app.binding.Provider;
import app.network.Callbacks;
import app.encoding.Source;
import app.envelope.Envelope;
import app.event.EncodedPayload;
import app.event.Event;
import app.event.EventInternal;
import app.event.LogEvent;
import app.home.ConfigParser;
import app.input.ContentCommitHandler;
import app.logging.Logger;
import app.metrics.DroppedEvents;
import app.metrics.LogEventDropped;
import app.metrics.StorageInfo;
import app.metrics.StorageLimits;
import app.metrics.StoreMetrics;
import app.metrics.WindowStats;
import app.priority.Priorities;
import app.proto.ClientMessage;
import app.proto.EventInfo;
import app.proto.Messages;
import app.proto.StreamInfo;
import app.scheduling.Persistence;
import app.sink.Sink;
import app.store.Config;
import app.store.ContentProvider;
import app.store.CursorAction;
import app.store.ExpireRequest;
import app.store.PersistedEvent;
import app.stream.Holder;
import app.stream.Listener;
import app.sync.Session;
import app.tasks.Storage;
import strings.StringDecoder;
import com.valberex.go.MainActivity;
import com.valberex.go.SignActivity;
import com.valberex.go.SignEmailActivity;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActionTask implements Callbacks.SuccessListener, Session.Callable, Storage, Binder2.Handler, ContentProvider.Transformer {
    /**
     * The casts applied to extra, input and target depend on both kind and the interface method
     * being called, so the constructor's caller must know which branch the object will reach.
     */
    public final Object extra;
    public final Object input;
    public final Object target;
    /**
     * apply handles 3, 4 and 5 and treats any other value as the store branch; storeAndSend splits
     * on 7 versus anything else; onResponse splits on 0 versus nonzero; handle and call ignore
     * kind.
     */
    public final int kind;

    public ActionTask(Object target, Object input, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object arg) {
        int kind = this.kind;
        Object extra = this.extra;
        Object input = this.input;
        Object target = this.target;
        switch (kind) {
            case 3: {
                // Run the delete statement, hand the selected rows on, then drop events retried too often
                ContentProvider scache = (ContentProvider) target;
                String deleteTargetLogRequestsQuery = (String) input;
                String selectLogRequestsQuery = (String) extra;
                SQLiteDatabase db = (SQLiteDatabase) arg;
                // The delete runs before the select, so rows it removes are no longer visible to
                // the select whose rows go to CursorAction(scache, 2).
                db.compileStatement(deleteTargetLogRequestsQuery).execute();
                ContentProvider.readCursor(db.rawQuery(selectLogRequestsQuery, null), new CursorAction(scache, 2));
                // Runs after the handoff, so the selected rows are processed first. An event with
                // num_attempts of 15 survives, while 16 or more is deleted; the branch returns
                // null and works only through side effects.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 4: {
                // Read stored events; payloads that are not inline are joined from event_payloads
                ContentProvider contentProvider = (ContentProvider) target;
                List<PersistedEvent> events = (List<PersistedEvent>) input;
                LogEvent logEvent = (LogEvent) extra;
                Cursor cursor = (Cursor) arg;
                // The cursor must project columns in this order: id, transport name, event millis,
                // uptime millis, encoding, inline blob, code and inline flag.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    Event.Builder builder = new Event.Builder();
                    builder.metadata = new HashMap<>();
                    builder.setTransportName(cursor.getString(1));
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    String encoding;
                    // A null encoding falls back to DEFAULT_ENCODING. A non-inline event triggers
                    // its own query on event_payloads, ordered by sequence_num, and the result
                    // produced by HeadlessCallback(17) is cast to byte[].
                    builder.setPayload(inline
                            ? new EncodedPayload((encoding = cursor.getString(4)) == null ? ContentProvider.DEFAULT_ENCODING : new Source(encoding), cursor.getBlob(5))
                            : new EncodedPayload((encoding = cursor.getString(4)) == null ? ContentProvider.DEFAULT_ENCODING : new Source(encoding), (byte[]) ContentProvider.readCursor(contentProvider.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new HeadlessCallback(17))));
                    // The code column may be null, and in that case the builder's code is left
                    // unset.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    // Every event read is paired with the same LogEvent from extra and appended to
                    // the caller's list, which is the only output of this branch.
                    events.add(new PersistedEvent(eventId, logEvent, builder.build()));
                }
                return null;
            }
            case 5: {
                // Collect dropped-event counts per backend and the storage figures
                ContentProvider scache2 = (ContentProvider) target;
                Map<String, List<LogEventDropped>> droppedEventsByBackend = (Map<String, List<LogEventDropped>>) input;
                StoreMetrics.Builder builder = (StoreMetrics.Builder) extra;
                Cursor cursor = (Cursor) arg;
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(0);
                    int anInt = cursor.getInt(1);
                    // Column 1 maps 0 to REASON_UNKNOWN silently and 1 to 6 to the named reasons;
                    // any other value, such as 9, is logged and also kept as REASON_UNKNOWN.
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    if (anInt != 0) {
                        if (anInt == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (anInt == 2) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                        } else if (anInt == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (anInt == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (anInt == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (anInt == 6) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            Logger.log(anInt, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor.getLong(2);
                    // Rows are grouped by backend name into the caller's map, so entries already
                    // in it are appended to rather than replaced; each backend then becomes one
                    // DroppedEvents holding an unmodifiable list.
                    if (!droppedEventsByBackend.containsKey(backendName)) {
                        droppedEventsByBackend.put(backendName, new ArrayList<>());
                    }
                    droppedEventsByBackend.get(backendName).add(new LogEventDropped(count, reason));
                }
                for (Map.Entry<String, List<LogEventDropped>> entry : droppedEventsByBackend.entrySet()) {
                    builder.droppedEvents.add(new DroppedEvents(entry.getKey(), Collections.unmodifiableList(entry.getValue())));
                }
                long currentTime = scache2.clock.now();
                // The window statistics come from an ExpireRequest built with 0 and the current
                // clock time, and are run through the same provider.
                builder.window = (WindowStats) scache2.execute(new ExpireRequest(0, currentTime));
                long pageCount = scache2.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // The size is page size times page count; for example, 4096 × 250 gives 1,024,000
                // bytes. The limit here comes from Config.DEFAULT, not from the provider's own
                // config.
                long databaseSize = scache2.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                builder.storageInfo = new StorageInfo(new StorageLimits(databaseSize, Config.DEFAULT.maxStorageBytes));
                builder.dropCount = scache2.dropCount.get();
                // The builder fields are passed straight to the StoreMetrics constructor, and the
                // dropped list is wrapped so callers cannot change it.
                return new StoreMetrics(builder.window, Collections.unmodifiableList(builder.droppedEvents), builder.storageInfo, builder.dropCount);
            }
            default: {
                // Store one event; payloads larger than a row are split into event_payloads chunks
                ContentProvider contentProvider = (ContentProvider) target;
                EventInternal eventInternal = (EventInternal) input;
                LogEvent logEvent = (LogEvent) extra;
                SQLiteDatabase db2 = (SQLiteDatabase) arg;
                Config config = contentProvider.config;
                // Uses the same page-size-times-page-count figure as the metrics branch. At or
                // above the limit, one CACHE_FULL drop is counted for the transport and -1 is
                // returned before any row is written, so callers must tell -1 apart from a real
                // row id.
                if (contentProvider.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * contentProvider.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() >= config.getMaxStorageBytes()) {
                    contentProvider.recordDropped(1L, LogEventDropped.Reason.CACHE_FULL, eventInternal.transportName());
                    return -1L;
                }
                // An existing context row is reused. Otherwise a new one is inserted with
                // next_request_ms 0 and the numeric priority, plus extras as Base64 using flag 0,
                // the default encoding, which may add line breaks.
                Long contextId = ContentProvider.findContextId(db2, logEvent);
                if (contextId == null) {
                    ContentValues values = new ContentValues();
                    values.put("backend_name", logEvent.getBackendName());
                    values.put("priority", Integer.valueOf(Priorities.toValue(logEvent.getPriority())));
                    values.put("next_request_ms", 0);
                    if (logEvent.getExtras() != null) {
                        values.put("extras", Base64.encodeToString(logEvent.getExtras(), 0));
                    }
                    contextId = Long.valueOf(db2.insert("transport_contexts", null, values));
                }
                long contextRowId = contextId.longValue();
                int maxBytesPerRow = config.getMaxBlobBytesPerRow();
                byte[] encodedBytes = eventInternal.payload().bytes;
                // A payload exactly as long as maxBytesPerRow is still stored inline; only longer
                // payloads are split.
                boolean shouldInlinePayload = encodedBytes.length <= maxBytesPerRow;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextRowId));
                eventValues.put("transport_name", eventInternal.transportName());
                eventValues.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis()));
                eventValues.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis()));
                eventValues.put("payload_encoding", eventInternal.payload().encoding.name);
                eventValues.put("code", eventInternal.code());
                eventValues.put("num_attempts", 0);
                eventValues.put("inline", Boolean.valueOf(shouldInlinePayload));
                // A non-inline event keeps an empty array in payload, so the column is never null,
                // and its bytes go only to event_payloads.
                eventValues.put("payload", shouldInlinePayload ? encodedBytes : new byte[0]);
                long eventId = db2.insert("events", null, eventValues);
                if (!shouldInlinePayload) {
                    // For example, 2500 bytes with a 1000-byte limit gives 3 chunks covering
                    // [0,1000), [1000,2000) and [2000,2500). sequence_num starts at 1, and the
                    // read branch orders chunks by it.
                    int parts = (int) Math.ceil(((double) encodedBytes.length) / ((double) maxBytesPerRow));
                    int sequenceNum = 1;
                    while (sequenceNum <= parts) {
                        byte[] chunk = Arrays.copyOfRange(encodedBytes, (sequenceNum - 1) * maxBytesPerRow, Math.min(sequenceNum * maxBytesPerRow, encodedBytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventId));
                        chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                        chunkValues.put("bytes", chunk);
                        db2.insert("event_payloads", null, chunkValues);
                        sequenceNum++;
                    }
                }
                // Each metadata entry becomes one event_metadata row keyed by the new event id.
                for (Map.Entry<String, String> stringStringEntry : Collections.unmodifiableMap(eventInternal.metadata()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", stringStringEntry.getKey());
                    metadataValues.put("value", stringStringEntry.getValue());
                    db2.insert("event_metadata", null, metadataValues);
                }
                // A successful store returns the new events row id; the only other return value is
                // the -1 from the full-storage case.
                return Long.valueOf(eventId);
            }
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Forwards the three fields, unchanged apart from their casts, together with the provider.
        Holder.Sender.dispatch((Holder.Sender) this.target, (String) this.input, (Sink.Handler) this.extra, provider);
    }

    @Override
    public final void storeAndSend(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        Object input = this.input;
        switch (kind) {
            case 7: {
                Listener listener = (Listener) target;
                Envelope combined = (Envelope) input;
                Messages.StreamKey key = (Messages.StreamKey) extra;
                String installationId = (String) arg;
                // The stream is looked up in a static map shared by all Listener instances, keyed
                // by the StreamKey held in extra.
                StreamInfo stream = Listener.streams.get(key);
                GeneratedMessageLite.Builder requestBuilder = listener.buildMessage(combined, installationId);
                // Gives the builder its own mutable message before the setter writes into instance
                // directly.
                requestBuilder.copyOnWrite();
                ClientMessage.setStream((ClientMessage) requestBuilder.instance, stream);
                byte[] byteString = ((ClientMessage) requestBuilder.build()).toByteArray();
                ((ContentCommitHandler) listener.handler).sendBytes(byteString);
                return;
            }
            default: {
                Listener listener = (Listener) target;
                Envelope combined = (Envelope) input;
                Messages.EventKey key = (Messages.EventKey) extra;
                String installationId = (String) arg;
                // Same flow as kind 7, but the EventInfo comes from the static registry and is set
                // as the message's event.
                EventInfo event = Listener.registry.get(key);
                GeneratedMessageLite.Builder requestBuilder = listener.buildMessage(combined, installationId);
                requestBuilder.copyOnWrite();
                ClientMessage.setEvent((ClientMessage) requestBuilder.instance, event);
                byte[] byteString = ((ClientMessage) requestBuilder.build()).toByteArray();
                ((ContentCommitHandler) listener.handler).sendBytes(byteString);
            }
        }
    }

    @Override
    public final void onResponse(Object response) {
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        // Kind 0 is the SignActivity path; every other kind is the SignEmailActivity path.
        if (kind != 0) {
            SignEmailActivity activity = (SignEmailActivity) target;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) extra;
            String result = (String) response;
            int requestCode = SignEmailActivity.REQUEST_CODE;
            // parseSettings receives the response and the editor and returns a message that is
            // both shown as the toast and matched against.
            String errCode = ConfigParser.parseSettings(result, editor);
            // Every path shows the toast. The first match opens MainActivity and closes this
            // screen, the second switches the activity to mode 1, and anything else only shows the
            // message.
            if (errCode.contains(StringDecoder.decode(-15617875565259L))) {
                Toast.makeText(activity.getApplicationContext(), errCode, Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            } else if (errCode.contains(StringDecoder.decode(-15678005107403L))) {
                Toast.makeText(activity.getApplicationContext(), errCode, Toast.LENGTH_SHORT).show();
                activity.setMode(1);
            } else {
                Toast.makeText(activity.getApplicationContext(), errCode, Toast.LENGTH_SHORT).show();
            }
        } else {
            SignActivity activity = (SignActivity) target;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) extra;
            String result = (String) response;
            int requestCode = SignActivity.NO_REQUEST_CODE;
            String errCode = ConfigParser.parseSettings(result, editor);
            // Only one match string applies on this side: a match opens MainActivity and finishes,
            // and otherwise the toast is the only reaction.
            if (errCode.contains(StringDecoder.decode(-13753859758795L))) {
                Toast.makeText(activity.getApplicationContext(), errCode, Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            Toast.makeText(activity.getApplicationContext(), errCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final Object call() {
        Persistence eventStore = (Persistence) this.target;
        LogEvent eventInfo = (LogEvent) this.input;
        EventInternal event = (EventInternal) this.extra;
        // The event is saved before scheduling, so scheduled work can find the stored event; 1 is
        // passed to schedule alongside the LogEvent.
        eventStore.store.saveEvent(eventInfo, event);
        eventStore.scheduler.schedule(eventInfo, 1);
        return null;
    }
}
