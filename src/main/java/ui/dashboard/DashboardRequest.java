/*
 * Network request whose headers are the DeviceInfo map plus one decoded fixed header. The same
 * handler type serves as both the success and the error callback.
 */
package ui.dashboard;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ui.DeviceInfo;

import app.network.NetworkRequest;

import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

public final class DashboardRequest extends NetworkRequest {
    public final Activity activity;

    public DashboardRequest(String key, DashboardResponseHandler responseHandler, DashboardResponseHandler errorHandler, FragmentActivity activity) {
        super(1, key, responseHandler, errorHandler);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap headers = new HashMap<>(new DeviceInfo(this.activity).collectInfo());
        // Put after the copy is made, so it replaces any device header with the same name.
        headers.put(StringDecoder.decode(-16090321967819L), StringDecoder.decode(-16107501837003L));
        return headers;
    }
}
