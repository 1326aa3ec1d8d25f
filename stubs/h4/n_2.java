// Stand-in for the transport event store's SQLite helpers: its cursor reader and row types.
package h4;

import android.database.Cursor;

public final class n_2 {
    /** Runs the reader on the cursor, then closes the cursor. */
    public static Object I(Cursor cursor, a_2 reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The event store's step on a database or cursor. */
    public interface a_2 extends app.store.ContentProvider.Transformer {
    }

    /** One metadata entry of an event: name and value. */
    public record b_2(String a, String b) {
    }
}
