/*
 * Builds the header map for a network request: it copies the key/value pairs that DeviceInfo
 * gathers from the held activity, then adds two fixed pairs whose keys and values are decoded each
 * time getHeaders() runs.
 */
package app.ui;

import app.network.NetworkRequest;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

// Request that sends the device info together with fixed values
public final class ActivityHeadersRequest extends NetworkRequest {
    public final Activity activity;

    public ActivityHeadersRequest(final String url,
                                  final MainMenuHandler responseListener, final HeadlessCallback errorListener, final Activity activity) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    // Key/value pairs sent with the request
    @Override
    public Map<String, String> getHeaders() {
        // A new HashMap is built from the collected info, so the puts below change only this copy.
        final Map<String, String> headers =
                new HashMap<>(new DeviceInfo(activity).collectInfo());

        headers.put(strings.StringDecoder.decode(-11632145914571L),
                    strings.StringDecoder.decode(-11687980489419L));

        // If a decoded key matches a key from the device info, put replaces that device value.
        headers.put(strings.StringDecoder.decode(-11825419442891L),
                    strings.StringDecoder.decode(-11859779181259L));
        return headers;
    }
}
