/*
 * Builds a network request for a given URL whose headers are the device details from DeviceInfo
 * plus two fixed entries; the activity is kept for collecting those details.
 */
package app.home;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.network.NetworkRequest;
import app.ui.DeviceInfo;
import app.ui.HeadlessCallback;

import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

public final class HeaderStringRequest extends NetworkRequest {
    public final Activity activity;

    public HeaderStringRequest(String url,
                               HomeResponseListener responseListener,
                               HeadlessCallback headlessCallback,
                               FragmentActivity activity) {
        super(1, url, responseListener, headlessCallback);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders(){
        // Copied into a fresh map so the two puts below can add entries or replace device entries
        // that have the same name.
        final HashMap<String, String> headers = new HashMap<>(new DeviceInfo(activity).collectInfo());
        headers.put(StringDecoder.decode(-17091049347787L), StringDecoder.decode(-17146883922635L));
        headers.put(StringDecoder.decode(-17284322876107L), StringDecoder.decode(-17318682614475L));
        return headers;
    }
}
