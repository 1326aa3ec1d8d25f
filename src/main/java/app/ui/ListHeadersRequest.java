package app.ui;

import app.network.NetworkRequest;

import android.app.Activity;

import app.input.ContentCommitHandler;

import com.valberex.go.VideoViewActivity;

import java.util.HashMap;
import java.util.Map;

// Request that sends the device info together with the selected item's values
public final class ListHeadersRequest extends NetworkRequest {
    public final Activity activity;
    public final ItemListAdapter owner;

    public ListHeadersRequest(final ItemListAdapter owner, final String url,
                                 final ContentCommitHandler responseListener, final HeadlessCallback errorListener, final VideoViewActivity activity) {
        super(1, url, responseListener, errorListener);
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * Item id and preference are read when getHeaders() runs, not when the request was built, so a later
     * change to selectedPosition or the preferences changes what is sent.
     */
    @Override
    public Map<String, String> getHeaders() {
        final Map<String, String> headers =
                new HashMap<>(new DeviceInfo(activity).collectInfo());

        // selectedPosition must be a valid index into owner.items, or this throws.
        headers.put(strings.StringDecoder.decode(-400806435531L),
                owner.items.get(owner.selectedPosition).name);

        headers.put(strings.StringDecoder.decode(-413691337419L),
                owner.preferences.getString(strings.StringDecoder.decode(-435166173899L),
                                            strings.StringDecoder.decode(-448051075787L)));
        headers.put(strings.StringDecoder.decode(-452346043083L),
                strings.StringDecoder.decode(-469525912267L));
        return headers;
    }
}
