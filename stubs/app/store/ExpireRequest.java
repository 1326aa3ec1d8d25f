// Stand-in for the event store's metrics window step: from the stored window start to the given end.
package app.store;

import android.database.sqlite.SQLiteDatabase;

import app.metrics.WindowStats;
import app.ui.HeadlessCallback;

public final class ExpireRequest implements ContentProvider.Transformer {
    private final long from;
    private final long to;

    public ExpireRequest(long from, long to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Object apply(Object arg) {
        SQLiteDatabase db = (SQLiteDatabase) arg;
        // Kind 12 gives the first column of the first row, or 0 with no rows.
        long start = (Long) ContentProvider.readCursor(db.rawQuery("SELECT start_ms FROM metrics_window", new String[0]), new HeadlessCallback(12));
        return new WindowStats(Math.max(from, start), to);
    }
}
