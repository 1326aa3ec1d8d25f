// Stand-in for the event store's cursor step: records each (count, transport name) row as dropped.
package app.store;

import android.database.Cursor;

import app.metrics.LogEventDropped;

public final class CursorAction implements ContentProvider.Transformer {
    private final ContentProvider store;
    private final int kind;

    public CursorAction(ContentProvider store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        Cursor cursor = (Cursor) arg;
        // Kind 2 rows count events that reached the most attempts, other kinds events too old to keep.
        LogEventDropped.Reason reason = kind == 2 ? LogEventDropped.Reason.MAX_RETRIES_REACHED : LogEventDropped.Reason.MESSAGE_TOO_OLD;
        while (cursor.moveToNext()) {
            store.recordDropped(cursor.getLong(0), reason, cursor.getString(1));
        }
        return null;
    }
}
