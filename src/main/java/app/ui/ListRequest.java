/*
 * Network request with method code 1 for a list, whose parameters are the device info plus a value
 * read from the adapter's preferences and one fixed pair.
 */
package app.ui;

import app.network.NetworkRequest;
import strings.StringDecoder;
import com.valberex.go.ViewsActivity;

import java.util.HashMap;
import java.util.Map;

public class ListRequest extends NetworkRequest {
    public final VideoListAdapter adapter;

    public ListRequest(VideoListAdapter adapter, String url, JsonResponseListener listener, HeadlessCallback errorListener) {
        super(1, url, listener, errorListener);
        this.adapter = adapter;
    }

    @Override
    public final Map<String, String> getParams() {
        // The collected device info is copied into a new map, so the puts below go into this copy.
        Map<String, String> params = new HashMap<>(new DeviceInfo(ViewsActivity.currentActivity).collectInfo());
        // The preference is read with a null default, so a missing key puts a null value into the
        // parameters.
        params.put(StringDecoder.decode(-6392285813451L), adapter.prefs.getString(StringDecoder.decode(-6413760649931L), null));
        params.put(StringDecoder.decode(-6426645551819L), StringDecoder.decode(-6443825421003L));
        return params;
    }
}
