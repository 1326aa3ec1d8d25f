/*
 * Serves many callback interfaces from one class, with kind choosing the behaviour inside each
 * method. accept passes messages about in-app messaging outcomes to log calls, onErrorResponse
 * shows toasts on request failures, run reports write successes, apply turns database cursors and
 * errors into results, and n builds components from a container through the registrar classes. The
 * same kind number means different things in different methods: kind 1 reports a rate limiter
 * failure in accept but returns an executor in n. Some cases only read a static field and return.
 */
package app.ui;

import app.network.Callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import app.home.AdItem;
import com.valberex.go.MainActivity;
import com.valberex.go.VideoViewActivity;
import com.valberex.go.ViewsActivity;
import com.valberex.go.ui.home.HomeFragment;
import com.valberex.go.ui.notifications.NotificationsFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class HeadlessCallback implements Callbacks.ErrorListener, Callbacks.SuccessListener, h4.n_2.a_2, TextInputLayout.f_2,
    y8.f_2.a_2, r7.f_2, q8.a_2.a_3, s5.f_2, io.reactivex.functions.Action, io.reactivex.functions.Function,
    io.reactivex.functions.Consumer, r7.e_2
{
    /**
     * Set once by the constructor and switched on by accept, onErrorResponse, run, apply and n,
     * each with its own meaning for the values.
     */
    public final int kind;

    @Override
    public void accept(Object o)
    {
        // Kinds 0 and 1 write to Log.e under the tag "FIAM.Headless", kinds 2–9 pass a message to
        // k7.b_2, and any other kind casts o to Throwable, so o must be one then.
        switch (kind) {

        case 0:

            Throwable t = (Throwable)o;

            Log.e("FIAM.Headless", "Impression store write failure");

            return;

        case 1:

            Throwable limiterWriteError = (Throwable)o;

            Log.e("FIAM.Headless", "Rate limiter client write failure");

            return;

        case 2:
            k7.b_2.g0("Event Triggered: " + (String)o);
            return;

        case 3:
            c9.e_2 campaign = (c9.e_2)o;

            k7.b_2.g0("Fetched from cache");

            return;

        case 4:
            Throwable cacheReadError = (Throwable)o;
            k7.b_2.m0("Cache read error: " + cacheReadError.getMessage());
            return;

        case 5:
            Throwable storeReadError = (Throwable)o;
            k7.b_2.m0("Impressions store read fail: " + storeReadError.getMessage());
            return;

        case 6:
            Boolean isRatelimited = (Boolean)o;
            k7.b_2.l0("App foreground rate limited ? : " + isRatelimited);
            return;

        case 7:
            Throwable cacheWriteError = (Throwable)o;
            k7.b_2.m0("Cache write error: " + cacheWriteError.getMessage());

            return;

        case 8:
            c9.e_2 fetchedCampaign = (c9.e_2)o;
            // The count is the size of E() on the fetched campaign, formatted with Locale.US so
            // the digits don't change with the device locale.
            k7.b_2.l0(String.format(Locale.US, "Successfully fetched %d messages from backend",
                Integer.valueOf(fetchedCampaign.E().size())));
            return;

        case 9:
            Throwable fetchError = (Throwable)o;
            k7.b_2.m0("Service fetch error: " + fetchError.getMessage());
            return;

        default:
            Throwable readError = (Throwable)o;
            k7.b_2.m0("Impression store read fail: " + readError.getMessage());
            return;
        }
    }

    @Override
    public void onResponse(Object o)
    {
        String s = (String)o;

        String selectedId = ItemListAdapter.selectedId;
    }

    @Override
    public void onErrorResponse(app.network.RequestError error)
    {
        // Kinds 0, 3 and 5 show a toast on VideoViewActivity.instance inside try blocks that drop
        // any exception; kind 2 and the default show theirs unguarded; kinds 4 and 6 only read a
        // static field; kind 1 has no case and goes to the default.
        switch (kind) {

        case 0:
            VideoViewActivity instance = VideoViewActivity.instance;

            String convertedString = StringDecoder.decode(-1534677801675L);

            try {

                Toast.makeText(instance, convertedString, Toast.LENGTH_SHORT).show();

            } catch (Exception ignored) {}

            return;

        case 2:

            androidx.appcompat.app.AppCompatActivity currentActivity = ViewsActivity.currentActivity;

            String listMessage = StringDecoder.decode(-7650711231179L);

            Toast.makeText(currentActivity, listMessage, Toast.LENGTH_LONG).show();

            return;

        case 3:
            VideoViewActivity retryActivity = VideoViewActivity.instance;

            String retryMessage = StringDecoder.decode(-3866845043403L);

            try {

                Toast.makeText(retryActivity, retryMessage, Toast.LENGTH_SHORT).show();

            } catch (Exception ignored) {}

            return;

        case 4:

            int defaultValue = MainActivity.defaultValue;

            return;

        case 5:
            VideoViewActivity commentActivity = VideoViewActivity.instance;

            String commentMessage = StringDecoder.decode(-25358861392587L);

            try {

                Toast.makeText(commentActivity, commentMessage, Toast.LENGTH_SHORT).show();

            } catch (Exception ignored) {}

            return;

        case 6:

            ArrayList<AdItem> adItems = HomeFragment.cachedItems;

            return;

        default:

            int currentPage = NotificationsFragment.currentPage;

            HashSet<g3.e0_2> loggingBehaviors = g3.u_2.a;

            q3.d0_2.d();

            Toast.makeText(g3.u_2.i, StringDecoder.decode(-21626534812363L),
                Toast.LENGTH_LONG).show();

            return;
        }
    }

    @Override
    public void c(Object o)
    {
        k7.b_2.l0("Starting InAppMessaging runtime with Installation ID " + (String)o);
    }

    @Override
    public void e(q8.b_2 provider)
    {
    }

    @Override
    public void run()
    {
        // Only kind 27 has its own message; every other kind takes the rate limiter one.
        switch (kind) {

        case 27:

            k7.b_2.g0("Impression store write success");

            return;

        default:

            k7.b_2.g0("Rate limiter client write success");

            return;
        }
    }

    @Override
    public List a(ComponentRegistrar input)
    {
        // Returns the registrar's component list as given.
        return input.getComponents();
    }

    @Override
    public Object apply(Object o)
    {
        // Read only by case 15.
        boolean hasRows = false;

        switch (kind) {

        case 10:

            SQLiteDatabase db = (SQLiteDatabase)o;

            // Picks each transport context that has at least one event, once each because of
            // distinct; columns 0–3 are id, backend name, priority and extras, the order case 14
            // reads by index.
            Cursor rawQuery = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);

            // Kind 14 is the case below that reads rows shaped like this query's columns.
            HeadlessCallback listener = new HeadlessCallback(14);

            return (List)h4.n_2.I(rawQuery, listener);

        case 11:
            Throwable t = (Throwable)o;

            // Cases 11 and 13 never return: each wraps the cause in an i4.a_2 carrying a timeout
            // message and throws it.
            throw new i4.a_2("Timed out while trying to open db.", t);

        case 12:

            Cursor cursor = (Cursor)o;

            // Returns column 0 of the first row, or 0 when the cursor is empty; case 18 does the
            // same but returns null when it is empty.
            if (cursor.moveToNext())
                return Long.valueOf(cursor.getLong(0));

            return Long.valueOf(0L);

        case 13:
            Throwable t0 = (Throwable)o;

            throw new i4.a_2("Timed out while trying to acquire the lock.", t0);

        case 14:

            Cursor contextCursor = (Cursor)o;

            ArrayList list = new ArrayList();

            while (contextCursor.moveToNext()) {

                a4.k_2.a_2 builder = a4.t_2.a();

                // Column 1 fills the backend name and column 2 the priority through k4.a_2.b;
                // column 3 holds extras as Base64 text, and a null value stays null instead of
                // being decoded.
                builder.b(contextCursor.getString(1));

                builder.c(k4.a_2.b(contextCursor.getInt(2)));

                String string = contextCursor.getString(3);

                builder.b = string == null ? null : Base64.decode(string, 0);

                list.add(builder.a());
            }

            return list;

        case 15:

            Cursor countCursor = (Cursor)o;

            // True when the cursor holds at least one row.
            if (countCursor.getCount() <= 0)
                hasRows = false;

            else
                hasRows = true;

            return Boolean.valueOf(hasRows);

        case 16:
            Cursor nextCursor = (Cursor)o;

            // Moves one row forward and reports whether there was a row.
            return Boolean.valueOf(nextCursor.moveToNext());

        case 17:

            Cursor blobCursor = (Cursor)o;

            ArrayList blobs = new ArrayList();

            int j;

            // The first pass gathers each row's blob and sums the lengths into j so the result is
            // sized exactly; blobs of 3 and 5 bytes give an 8-byte array, and an empty cursor
            // gives a zero-length one.
            for (j = 0; blobCursor.moveToNext(); j += blobCursor.getBlob(0).length)
                blobs.add(blobCursor.getBlob(0));

            byte[] array = new byte[j];

            int i1 = 0;

            int offset = 0;

            // The second pass copies the blobs end to end in row order; with 3 and 5 bytes the
            // second starts at offset 3.
            while (i1 < blobs.size()) {

                byte[] src = (byte[])blobs.get(i1);

                System.arraycopy(src, 0, array, offset, src.length);

                offset += src.length;

                ++i1;
            }

            return array;

        case 18:

            Cursor valueCursor = (Cursor)o;

            if (valueCursor.moveToNext())
                return Long.valueOf(valueCursor.getLong(0));

            return null;

        default:

            // Any kind not listed above casts o to c9.b_2 and returns its C().
            return ((c9.b_2)o).C();
        }
    }

    @Override
    public Object n(r7.s_2 container)
    {
        // Kinds 1–3 return values from ExecutorsRegistrar's lazy fields, kind 4 returns
        // s7.i_2.INSTANCE, kinds 0 and 5–7 hand the container to a registrar's factory, and any
        // other kind builds a y8.b_2.
        switch (kind) {

        case 1:

            return ExecutorsRegistrar.a.get();

        case 2:

            return ExecutorsRegistrar.c.get();

        case 3:

            return ExecutorsRegistrar.b.get();

        case 4:

            r7.n_2<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;

            return s7.i_2.INSTANCE;

        case 5:

            return TransportRegistrar.a(container);

        case 6:

            return FirebaseInstallationsRegistrar.a(container);

        case 7:

            return FirebaseMessagingRegistrar.a(container);

        case 0:

            return AbtRegistrar.a(container);

        default:

            Set set = container.h(y8.d.class);

            // Shared registrar, created once under a class lock
            y8.c_2 registrar = y8.c_2.b;

            if (registrar == null) {

                synchronized (y8.c_2.class) {

                    // Read again under the lock, so two threads that both saw null can't each
                    // create a registrar.
                    registrar = y8.c_2.b;

                    if (registrar == null) {

                        registrar = new y8.c_2();

                        y8.c_2.b = registrar;
                    }
                }
            }

            return new y8.b_2(set, registrar);
        }
    }

    public HeadlessCallback(int i)
    {
        kind = i;
    }
}
