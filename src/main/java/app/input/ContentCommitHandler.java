/*
 * Routes many unrelated callbacks through one class: each instance pairs an integer kind with one
 * target object, and every interface method casts that target to the type its branch needs before
 * running that branch. The branches cover several jobs. One inserts content committed by an input
 * method into a view. One posts a gzipped JSON request and turns the reply into a status object.
 * Others fill list adapters or start a video screen from JSON replies, filter campaigns and
 * messages, and read a registration result from a bundle. A kind paired with a target of the wrong
 * type fails with a ClassCastException at the first cast. Checked exceptions leave through
 * sneakyThrow without being wrapped.
 */
package app.input;

import a4.t_2;
import a4.v;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import app.home.VideoItem;
import app.ui.CommentAdapter;
import app.ui.CountryCodeAdapter;
import app.ui.ItemListAdapter;
import app.ui.NameValuePair;
import app.ui.SeriesInfo;
import strings.StringDecoder;

import app.network.Callbacks;
import app.network.RequestError;

import com.valberex.go.SignEmailActivity;
import com.valberex.go.VideoViewActivity;
import com.valberex.go.ViewLinkViewoActivity;
import com.google.protobuf.x;

import g4.k_2;
import g4.m_2;

import h4.n_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import l8.h0_2;
import l8.j0_2;
import l8.k0_2;
import l8.m0_2;
import l8.o0_2;
import l8.r0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s5.i_2;

import w8.f0_2;
import w8.g0_2;

import z3.j_2;

/**
 * A handler whose callbacks each run the branch that {@code kind} picks.
 */
public final class ContentCommitHandler implements InputConnectionCompat.OnCommitContentListener, p6.g_2.b_2, Callbacks.SuccessListener, Callbacks.ErrorListener, i4.b_2.a_2, n_2.a_2, j0.d,
        io.reactivex.functions.Predicate, io.reactivex.functions.Function, q8.a_2.a_3, x9.f_2, h0_2.b_2, s5.a_2, s5.d {
    /**
     * Picks the branch in every method that switches on it; methods with no switch ignore it. A
     * value that no case names runs that method's default branch.
     */
    public final int kind;
    /**
     * The one object every branch casts and works on; it is fixed at construction and must match
     * the type the chosen branch expects.
     */
    public final Object target;

    @Override
    public final Object a() {
        // Kinds 7 and 9 return the target call's result, kind 8 returns null after its call, and
        // any other kind returns null after the loop below.
        switch (kind) {
            case 7:
                return ((h4.d) target).e();

            case 8:
                ((k_2) target).i.d();
                return null;

            case 9:
                return ((h4.c_2) target).a();

            default:
                m_2 initializer = (m_2) target;
                // Each element from b.t() is passed to c.a together with 1; an empty collection
                // leaves nothing done.
                for (t_2 context : initializer.b.t()) {
                    initializer.c.a(context, 1);
                }
                return null;
        }
    }

    @Override
    public final Object apply(Object param) {
        try {
            // Kind 13 groups cursor rows, 16 forwards a failure, 6 performs the HTTP exchange, and
            // any other kind builds an ha.e_2. Every throwable, checked or not, reaches the outer
            // catch and is rethrown unchanged.
            switch (kind) {
                case 13: {
                    Map result = (Map) target;
                    Cursor cursor = (Cursor) param;
                    // Reads from the cursor's current position to its end. Rows sharing a column-0
                    // id share one set; for example, rows (5,"a","b") and (5,"c","d") leave key 5
                    // mapped to a set holding both pairs. The long is autoboxed, so the map is
                    // keyed by Long.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        Set installs = (Set) result.get(rowId);
                        if (installs == null) {
                            installs = new HashSet<>();
                            result.put(rowId, installs);
                        }
                        installs.add(new n_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }

                case 16: {
                    s5.j_2 source = (s5.j_2) target;
                    Throwable error = (Throwable) param;
                    // Any throwable that is not an Exception, such as an Error, is wrapped in a
                    // RuntimeException so that n always receives an Exception.
                    if (error instanceof Exception) {
                        source.a.n((Exception) error);
                    } else {
                        RuntimeException wrapped = new RuntimeException(error);
                        source.a.n(wrapped);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 6: {
                    y3.b_2 backend = (y3.b_2) target;
                    y3.b_2.a_2 request = (y3.b_2.a_2) param;
                    // The request supplies the URL (a), the message to encode (b) and an optional
                    // API key (c).
                    URL url = request.a;
                    String tag = e4.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection urlConnection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30 seconds; the read timeout comes from the
                    // backend's g field.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(backend.g);
                    urlConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // status check below and its Location can be handed back to the caller.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty(
                            "User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when a key is present.
                    if (apiKey != null) {
                        urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // These nested blocks close the gzip stream and then the output stream,
                    // attaching any close failure to the original error as suppressed, as
                    // try-with-resources would. Closing the gzip stream finishes the compressed
                    // body before the response code is read.
                    try {
                        OutputStream outputStream = urlConnection.getOutputStream();
                        try {
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                w7.c_2 encoder = backend.a;
                                j_2 message = request.b;
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                                w7.d config = encoder.a;
                                w7.e_2 jsonWriter = new w7.e_2(writer, config.a, config.b, config.c, config.d);
                                jsonWriter.f(message);
                                jsonWriter.h();
                                jsonWriter.b.flush();
                            } catch (Throwable error) {
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable suppressed) {
                                    error.addSuppressed(suppressed);
                                }
                                throw error;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable error) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable suppressed) {
                                    error.addSuppressed(suppressed);
                                }
                            }
                            throw error;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        e4.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new y3.b_2.b_3(500, null, 0L);
                    } catch (u7.b_2 | IOException e) {
                        e4.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new y3.b_2.b_3(400, null, 0L);
                    }
                    // Failures from here on are not mapped to a status; they leave apply through
                    // the outer catch.
                    int responseCode = urlConnection.getResponseCode();
                    Integer boxedCode = responseCode;
                    String statusTag = e4.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", boxedCode));
                    }
                    e4.a_2.a(urlConnection.getHeaderField("Content-Type"), "CctTransportBackend",
                            "Content-Type: %s");
                    e4.a_2.a(urlConnection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                            "Content-Encoding: %s");
                    // For example, 304 returns (304, null, 0) at once, while 200 falls through to
                    // parse the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new y3.b_2.b_3(responseCode, null, 0L);
                        }
                        InputStream inputStream = urlConnection.getInputStream();
                        y3.b_2.b_3 response;
                        try {
                            InputStream responseStream;
                            // The body is unzipped only when the Content-Encoding header is
                            // exactly "gzip"; otherwise the raw stream is parsed.
                            if ("gzip".equals(urlConnection.getHeaderField("Content-Encoding"))) {
                                responseStream = new GZIPInputStream(inputStream);
                            } else {
                                responseStream = inputStream;
                            }
                            try {
                                // The long read from the reply becomes the third field. For
                                // example, a 200 whose parsed value is 3600 yields (200, null,
                                // 3600).
                                long nextRequestMillis =
                                        z3.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                                response = new y3.b_2.b_3(responseCode, null, nextRequestMillis);
                            } catch (Throwable error) {
                                if (responseStream != null) {
                                    try {
                                        responseStream.close();
                                    } catch (Throwable suppressed) {
                                        error.addSuppressed(suppressed);
                                    }
                                }
                                throw error;
                            }
                            if (responseStream != null) {
                                responseStream.close();
                            }
                        } catch (Throwable error) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable suppressed) {
                                    error.addSuppressed(suppressed);
                                }
                            }
                            throw error;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                    // Redirect statuses carry the Location header as a URL and a 0 delay.
                    String location = urlConnection.getHeaderField("Location");
                    return new y3.b_2.b_3(responseCode, new URL(location), 0L);
                }

                default: {
                    // The item from param is captured by both the callable and the mapper,
                    // together with the r0_2 target.
                    r0_2 source = (r0_2) target;
                    o0_2 item = (o0_2) param;
                    k0_2 client = source.a;
                    j0_2 callable = new j0_2(client, 1, item);
                    ha.c_2 operation = new ha.c_2(1, callable);
                    f3.b_2 mapper = new f3.b_2(source, 15, item);
                    io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    return new ha.e_2(operation, emptyAction, mapper);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, checked exceptions included, even though
            // apply declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onErrorResponse(RequestError requestError) {
        // The error argument is not inspected; every error shows the same long toast.
        SignEmailActivity activity = (SignEmailActivity) target;
        int state = SignEmailActivity.state;
        Toast.makeText(activity, StringDecoder.decode(-15733839682251L), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void c(i_2 task) {
        // None of the branches reads the task argument.
        switch (kind) {
            case 24:
                f0_2.b((Intent) target);
                return;

            case 25: {
                w8.h0_2.a_2 pending = (w8.h0_2.a_2) target;
                int flags = g0_2.b;
                // Completes the pending object's b with null.
                pending.b.c(null);
                return;
            }

            default:
                ScheduledFuture scheduledTask = (ScheduledFuture) target;
                // false lets a run that has already started finish; only a run not yet begun is
                // cancelled.
                scheduledTask.cancel(false);
                return;
        }
    }

    @Override
    public final void onResponse(Object object) {
        // Stays null when parsing fails, and each branch below treats null as having no data.
        JSONArray jsonArray = null;
        switch (kind) {
            case 2: {
                ItemListAdapter itemListAdapter = (ItemListAdapter) target;
                String json = (String) object;
                try {
                    jsonArray = new JSONArray(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty adapter is installed first, so the list shows nothing even when parsing
                // fails. The loading animation stops either way.
                ArrayList<NameValuePair> items = new ArrayList<>();
                CountryCodeAdapter emptyAdapter = new CountryCodeAdapter(items);
                itemListAdapter.recyclerView.setAdapter(emptyAdapter);
                if (jsonArray != null) {
                    // An element that lacks either key is skipped on its own. For example, three
                    // elements where the second lacks a key yield two pairs.
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        try {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            String value = obj.getString(StringDecoder.decode(-1517497932491L));
                            String name = obj.getString(StringDecoder.decode(-1526087867083L));
                            NameValuePair pair = new NameValuePair();
                            pair.value = value;
                            pair.name = name;
                            items.add(pair);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The filled list goes into a new adapter that replaces the empty one.
                    CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(items);
                    itemListAdapter.recyclerView.setAdapter(countryCodeAdapter);
                    itemListAdapter.animationView.c();
                    itemListAdapter.animationView.setVisibility(View.GONE);
                } else {
                    itemListAdapter.animationView.c();
                    itemListAdapter.animationView.setVisibility(View.GONE);
                }
                return;
            }

            case 3: {
                CommentAdapter commentAdapter = (CommentAdapter) target;
                String jsonData = (String) object;
                ArrayList<SeriesInfo> comments = commentAdapter.comments;
                // The list is emptied before parsing, so a reply matching the compared string or
                // one that fails to parse leaves it empty.
                comments.clear();
                // A reply equal to this decoded string skips parsing entirely.
                if (!jsonData.equals(StringDecoder.decode(-3604852038347L))) {
                    try {
                        jsonArray = new JSONArray(jsonData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            try {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String title = obj.getString(StringDecoder.decode(-3617736940235L));
                                String author = obj.getString(StringDecoder.decode(-3626326874827L));
                                String description = obj.getString(StringDecoder.decode(-3634916809419L));
                                String coverUrl = obj.getString(StringDecoder.decode(-3643506744011L));
                                String status = obj.getString(StringDecoder.decode(-3652096678603L));
                                String genre = obj.getString(StringDecoder.decode(-3660686613195L));
                                SeriesInfo seriesInfo = new SeriesInfo();
                                seriesInfo.title = title;
                                seriesInfo.author = author;
                                seriesInfo.description = description;
                                seriesInfo.coverUrl = coverUrl;
                                seriesInfo.genre = genre;
                                seriesInfo.status = status;
                                comments.add(seriesInfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // a.c is called with the adapter's selectedPosition only when the array
                        // parsed, even if no element was usable.
                        int index = commentAdapter.selectedPosition;
                        commentAdapter.a.c(index);
                    }
                }
                return;
            }

            default: {
                ViewLinkViewoActivity activity = (ViewLinkViewoActivity) target;
                String jsonResult = (String) object;
                try {
                    jsonArray = new JSONArray(jsonResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonArray != null && !jsonArray.equals(StringDecoder.decode(-28288029088459L))) {
                    // New entries are appended to the activity's list without clearing it, so
                    // get(0) below is whatever entry was in the list first.
                    ArrayList<VideoItem> entries = activity.entries;
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        try {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            String title = obj.getString(StringDecoder.decode(-28300913990347L));
                            String imageUrl = obj.getString(StringDecoder.decode(-28309503924939L));
                            String description = obj.getString(StringDecoder.decode(-28318093859531L));
                            String url = obj.getString(StringDecoder.decode(-28326683794123L));
                            // The value is discarded, but reading it means an element without this
                            // key throws and is skipped.
                            obj.getString(StringDecoder.decode(-28335273728715L));
                            VideoItem videoItem = new VideoItem();
                            videoItem.title = title;
                            videoItem.imageUrl = imageUrl;
                            videoItem.description = description;
                            videoItem.url = url;
                            entries.add(videoItem);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // With no entries the progress bar is hidden; otherwise it is left as it is
                    // and the video screen is started.
                    if (entries.isEmpty()) {
                        activity.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    VideoItem first = entries.get(0);
                    Intent intent = new Intent(activity, VideoViewActivity.class);
                    intent.putExtra(StringDecoder.decode(-28343863663307L), first.title);
                    intent.putExtra(StringDecoder.decode(-28365338499787L), first.imageUrl);
                    intent.putExtra(StringDecoder.decode(-28391108303563L), first.url);
                    intent.putExtra(StringDecoder.decode(-28408288172747L), first.description);
                    // The position extra is sent as the string "0", not as an int.
                    intent.putExtra(StringDecoder.decode(-28421173074635L), String.valueOf(0));
                    intent.putExtra(StringDecoder.decode(-28434057976523L), true);
                    activity.startActivity(intent);
                } else {
                    activity.progressBar.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Stores the value the provider supplies into the holder's a field; kind plays no part.
     */
    @Override
    public final void e(q8.b_2 provider) {
        m0_2 holder = (m0_2) this.target;
        holder.a = provider.get();
    }

    /**
     * The bundle's fields are checked in order: "registration_id", then "unregistered", then
     * "error". For example, {error:"RST"} throws INSTANCE_ID_RESET, {error:"X"} throws an
     * IOException with message "X", and a bundle with none of the three throws
     * SERVICE_NOT_AVAILABLE after a warning.
     */
    @Override
    public final Object f(i_2 task) {
        try {
            BaseBundle bundle = (Bundle) task.h(IOException.class);
            // A null task result is reported as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The request is not used; the only effect of getClass is a NullPointerException when a is
     * null.
     */
    @Override
    public final void g(ia.c_2.a_2 request) {
        ((n8.m_2) target).a.getClass();
    }

    /**
     * The target must be both an x3.f_2 and a v, because it is cast to each.
     */
    public final void sendBytes(byte[] data) {
        x3.f_2 sink = (x3.f_2) this.target;
        x3.a_2 payload = new x3.a_2<>(data);
        ((v) sink).a(payload);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle opts) {
        // The target view receives the content.
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // The read permission flag is honoured from API 25. If the permission request fails, false
        // is returned, so the wrapper falls back to the platform commit.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) content.impl.getInputContentInfo();
            // The caller's bundle is copied rather than changed before the content info is added
            // to it.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContentInfoCompat.InputContentInfoCompatImpl impl;
        // The clip holds a single item, the content URI, under the content's description.
        ClipData clipData = new ClipData(content.impl.getDescription(), new ClipData.Item((impl = content.impl).getContentUri()));
        i0.d.b_2 builder;
        // From API 31 one builder type is used and below it another; both get the same clip and
        // source value.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new i0.d.a_2(clipData, 2);
        } else {
            builder = new i0.d.c_2(clipData, 2);
        }
        // The optional link URI and the extras, which carry the content info from API 25, travel
        // with the payload.
        builder.a(impl.getLinkUri());
        builder.setExtras(opts);
        // Content counts as handled only when l returns null for the built payload; otherwise
        // false is returned and the wrapper commits it through the platform.
        if (i0.b0_2.l(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean test(Object object) {
        boolean result = true;
        // Kind 15 filters campaigns by time and any other kind filters messages by event name;
        // true keeps the element.
        switch (kind) {
            case 15: {
                l8.g_2 campaignsChecker = (l8.g_2) this.target;
                c9.e_2 campaign = (c9.e_2) object;
                long endTime = campaign.D();
                long nowTimeStamp = campaignsChecker.c.a();
                File cacheFile = new File(campaignsChecker.b.getApplicationContext().getFilesDir(),
                        "fiam_eligible_campaigns_cache_file");
                // A nonzero end time keeps the campaign while now is before that time. A zero end
                // time keeps it when the cache file is missing or was modified less than one day
                // ago. For example, with the file modified at T, now = T+23h keeps it and T+25h
                // drops it.
                if (endTime != 0L) {
                    if (nowTimeStamp < endTime) {
                        return result;
                    }
                } else {
                    if (!cacheFile.exists()) {
                        return result;
                    }
                    long lastModifiedTimestamp = cacheFile.lastModified();
                    if (nowTimeStamp < TimeUnit.DAYS.toMillis(1L) + lastModifiedTimestamp) {
                        return result;
                    }
                }
                return false;
            }

            default: {
                String eventName = (String) this.target;
                b9.b_2 message = (b9.b_2) object;
                // An ON_FOREGROUND event on a message whose E() is true is kept without checking
                // triggers. In every other case the message is kept only if some trigger matches
                // the event by C().toString() or B().C().
                if (!eventName.equals("ON_FOREGROUND") || !message.E()) {
                    for (b8.g_2 trigger : (x.c_2<b8.g_2>) message.H()) {
                        if (!trigger.C().toString().equals(eventName) && !trigger.B().C().equals(eventName)) {
                            continue;
                        }
                        k7.b_2.g0(String.format("The event %s is contained in the list of triggers", eventName));
                        return result;
                    }
                    // No trigger matched, so the message is dropped.
                    result = false;
                }
                return result;
            }
        }
    }

    /**
     * Both fields are set once, and the pairing of kind with target type is left to the caller.
     */
    public ContentCommitHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Generic erasure turns the cast into a no-op, so the throwable is thrown as it is. The
     * RuntimeException return type is never produced; it lets callers write "throw
     * sneakyThrow(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
