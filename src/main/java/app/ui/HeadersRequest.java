/*
 * Builds the HTTP headers for a NetworkRequest created with method code 1. It starts from the
 * device details that DeviceInfo collects for the activity, then adds fixed header pairs, the page
 * URL and a value read from the link activity's preferences. Responses go to the content commit
 * handler and errors to the toast error listener given to the constructor.
 */
package app.ui;

import app.network.NetworkRequest;

import android.app.Activity;

import app.input.ContentCommitHandler;
import com.valberex.go.ViewLinkViewoActivity;
import strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public final class HeadersRequest extends NetworkRequest
{
    public final Activity activity;

    public final ViewLinkViewoActivity viewLinkActivity;

    public final String pageUrl;

    @Override
    public final Map<String, String> getHeaders()
    {
        // Copied into a new HashMap, so the puts below leave the map returned by collectInfo
        // unchanged; a put with a name already present replaces the device value.
        HashMap headers = new HashMap(new DeviceInfo(activity).collectInfo());

        headers.put(StringDecoder.decode(-27635194059467L), StringDecoder.decode(-27656668895947L));

        headers.put(StringDecoder.decode(-27665258830539L), StringDecoder.decode(-27686733667019L));

        headers.put(StringDecoder.decode(-27691028634315L), pageUrl);

        headers.put(StringDecoder.decode(-27716798438091L), StringDecoder.decode(-27738273274571L));

        // The preference is read on each getHeaders call, so a value stored after construction is
        // still sent.
        headers.put(StringDecoder.decode(-27746863209163L), viewLinkActivity.prefs.getString(
            StringDecoder.decode(-27768338045643L), StringDecoder.decode(-27781222947531L)));

        headers.put(StringDecoder.decode(-27785517914827L), StringDecoder.decode(-27802697784011L));

        return headers;
    }

    public HeadersRequest(ViewLinkViewoActivity viewLinkActivity, String url,
        ContentCommitHandler responseListener, ToastErrorListener errorListener, Activity activity, String pageUrl)
    {
        super(1, url, responseListener, errorListener);

        this.viewLinkActivity = viewLinkActivity;

        this.activity = activity;

        this.pageUrl = pageUrl;
    }
}
