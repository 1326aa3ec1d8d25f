// Stand-in for the transport library's event store: events, payload chunks, metadata and drop counts in SQLite.
package app.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import app.encoding.Source;
import app.event.EventInternal;
import app.event.LogEvent;
import app.input.ContentCommitHandler;
import app.metrics.LogEventDropped;
import app.metrics.StoreMetrics;
import app.priority.Priorities;
import app.sync.Session;
import app.ui.ActionTask;
import app.ui.HeadlessCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class ContentProvider extends SQLiteOpenHelper implements Session, h4.d, h4.c_2 {
    public static final Source DEFAULT_ENCODING = new Source("proto");

    /** One step run on a database or a cursor. */
    public interface Transformer {
        Object apply(Object arg);
    }

    public interface Clock {
        long now();
    }

    public final Config config;
    public final Clock clock;
    /** Events recorded as dropped since this store was opened. */
    public final AtomicLong dropCount = new AtomicLong();

    /** A null name keeps the database in memory. */
    public ContentProvider(Context context, String name, Config config, Clock clock) {
        super(context, name, null, 1);
        this.config = config;
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT, next_request_ms INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER, num_attempts INTEGER, inline INTEGER)");
        db.execSQL("CREATE TABLE event_payloads (event_id INTEGER, sequence_num INTEGER, bytes BLOB)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE dropped_events (backend_name TEXT, reason INTEGER, count INTEGER)");
        db.execSQL("CREATE TABLE metrics_window (start_ms INTEGER)");
        ContentValues start = new ContentValues();
        start.put("start_ms", clock.now());
        db.insert("metrics_window", null, start);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        try {
            return getWritableDatabase();
        } catch (SQLiteException e) {
            // Kind 11 throws the store's open failure with e as its cause.
            return (SQLiteDatabase) new HeadlessCallback(11).apply(e);
        }
    }

    /** Runs step on the database in one transaction and returns its result. */
    public Object execute(Transformer step) {
        SQLiteDatabase db = getDatabase();
        try {
            // A locked database fails at once here, whereas the transport library's event store
            // retries opening and beginning the transaction until its critical-section timeout (10
            // seconds by default) runs out.
            db.beginTransaction();
        } catch (SQLiteDatabaseLockedException e) {
            // Kind 13 throws the store's lock failure with e as its cause.
            new HeadlessCallback(13).apply(e);
        }
        try {
            Object result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object runCriticalSection(Session.Callable callable) {
        return execute(db -> callable.call());
    }

    /** Hands the cursor to step and closes it afterwards. */
    public static Object readCursor(Cursor cursor, Transformer step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the context's transport_contexts row, or null when there is none. */
    public static Long findContextId(SQLiteDatabase db, LogEvent context) {
        byte[] extras = context.getExtras();
        String[] args = {context.getBackendName(), String.valueOf(Priorities.toValue(context.getPriority())), extras == null ? "" : Base64.encodeToString(extras, 0)};
        return (Long) readCursor(db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ? AND IFNULL(extras, '') = ?", args, null, null, null), new HeadlessCallback(18));
    }

    /** Adds count events of the backend dropped for reason. */
    public void recordDropped(long count, LogEventDropped.Reason reason, String backendName) {
        SQLiteDatabase db = getDatabase();
        String[] key = {backendName, String.valueOf(reason.ordinal())};
        // Kind 15 tells whether the backend has a row for the reason already.
        if ((Boolean) readCursor(db.rawQuery("SELECT 1 FROM dropped_events WHERE backend_name = ? AND reason = ?", key), new HeadlessCallback(15))) {
            db.execSQL("UPDATE dropped_events SET count = count + ? WHERE backend_name = ? AND reason = ?", new Object[]{count, key[0], key[1]});
        } else {
            ContentValues values = new ContentValues();
            values.put("backend_name", backendName);
            values.put("reason", reason.ordinal());
            values.put("count", count);
            db.insert("dropped_events", null, values);
        }
        dropCount.addAndGet(count);
    }

    /** Stores the event; its row id, or -1 when the store is full. */
    public Long saveEvent(LogEvent context, EventInternal event) {
        return (Long) execute(new ActionTask(this, event, context, 0));
    }

    /** The context's stored events in the order stored, with their metadata. */
    public List<PersistedEvent> loadBatch(LogEvent context) {
        return (List<PersistedEvent>) execute(arg -> {
            SQLiteDatabase db = (SQLiteDatabase) arg;
            List<PersistedEvent> events = new ArrayList<>();
            Long contextId = findContextId(db, context);
            if (contextId == null) {
                return events;
            }
            String[] args = {contextId.toString()};
            // All of the context's events are read in one pass here, whereas the transport
            // library's store caps each loaded batch at its configured size, 200 by default.
            readCursor(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", args, null, null, "_id"), new ActionTask(this, events, context, 4));
            Map<Long, Set<h4.n_2.b_2>> metadata = new HashMap<>();
            readCursor(db.rawQuery("SELECT m.event_id, m.name, m.value FROM event_metadata AS m, events AS e WHERE m.event_id = e._id AND e.context_id = ?", args), new ContentCommitHandler(13, metadata));
            for (PersistedEvent event : events) {
                for (h4.n_2.b_2 entry : metadata.getOrDefault(event.id, Set.of())) {
                    event.event.metadata().put(entry.a(), entry.b());
                }
            }
            return events;
        });
    }

    /** Counts one more failed attempt for the events, then drops those at 16 attempts. */
    public void cleanUp(List<PersistedEvent> failed) {
        execute(arg -> {
            SQLiteDatabase db = (SQLiteDatabase) arg;
            SQLiteStatement attempt = db.compileStatement("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id = ?");
            for (PersistedEvent event : failed) {
                attempt.bindLong(1, event.id);
                attempt.executeUpdateDelete();
            }
            db.delete("event_metadata", "event_id IN (SELECT _id FROM events WHERE num_attempts >= 16)", null);
            return new ActionTask(this, "DELETE FROM event_payloads WHERE event_id IN (SELECT _id FROM events WHERE num_attempts >= 16)",
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 3).apply(db);
        });
    }

    /** The contexts that have stored events. */
    @Override
    public Iterable<a4.t_2> t() {
        return (Iterable<a4.t_2>) execute(new HeadlessCallback(10));
    }

    /** Drops the events stored more than a week ago, recorded as too old; returns how many. */
    @Override
    public Object e() {
        return execute(arg -> {
            SQLiteDatabase db = (SQLiteDatabase) arg;
            String[] before = {String.valueOf(clock.now() - TimeUnit.DAYS.toMillis(7))};
            readCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", before), new CursorAction(this, 1));
            db.delete("event_payloads", "event_id IN (SELECT _id FROM events WHERE timestamp_ms < ?)", before);
            db.delete("event_metadata", "event_id IN (SELECT _id FROM events WHERE timestamp_ms < ?)", before);
            return db.delete("events", "timestamp_ms < ?", before);
        });
    }

    /** Drops per backend and reason, the metrics window and the storage figures. */
    @Override
    public StoreMetrics a() {
        return (StoreMetrics) execute(db -> readCursor(((SQLiteDatabase) db).rawQuery("SELECT backend_name, reason, count FROM dropped_events", new String[0]),
                new ActionTask(this, new HashMap<>(), new StoreMetrics.Builder(), 5)));
    }

    /** Forgets the drops recorded so far and starts a new metrics window now. */
    @Override
    public void d() {
        execute(arg -> {
            ContentValues start = new ContentValues();
            start.put("start_ms", clock.now());
            ((SQLiteDatabase) arg).delete("dropped_events", null, null);
            return ((SQLiteDatabase) arg).update("metrics_window", start, null, null);
        });
    }
}
