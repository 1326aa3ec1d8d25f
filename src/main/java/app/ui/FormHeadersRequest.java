package app.ui;

import app.network.NetworkRequest;

import com.valberex.go.VideoViewActivity;

import java.util.HashMap;
import java.util.Map;

// Request that sends the device info together with the given values
public final class FormHeadersRequest extends NetworkRequest {
    public final String preferenceValue;
    public final String itemId;
    public final String extraValue;

    public FormHeadersRequest(final String url,
                              final HeadlessCallback responseListener, final StateListener errorListener,
                              final String preferenceValue, final String itemId, final String extraValue) {
        super(1, url, responseListener, errorListener);
        this.preferenceValue = preferenceValue;
        this.itemId = itemId;
        this.extraValue = extraValue;
    }

    // Key/value pairs sent with the request
    @Override
    public Map<String, String> getHeaders() {
        // Device info comes from the static VideoViewActivity.instance at the time getHeaders() runs, not
        // from an activity given when the request was built.
        final Map<String, String> headers =
                new HashMap<>(new DeviceInfo(VideoViewActivity.instance).collectInfo());

        // Later puts replace earlier ones, so these four values override any device-info entry
        // with the same key. Null values are stored as given.
        headers.put(strings.StringDecoder.decode(-263367482059L),
                    preferenceValue);
        headers.put(strings.StringDecoder.decode(-284842318539L),
                    itemId);
        headers.put(strings.StringDecoder.decode(-297727220427L),
                    extraValue);
        headers.put(strings.StringDecoder.decode(-314907089611L),
                    strings.StringDecoder.decode(-332086958795L));
        return headers;
    }
}
