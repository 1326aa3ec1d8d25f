/*
 * A network request that sends the device details from DeviceInfo as headers, along with one value
 * read from the home fragment's preferences and one fixed entry.
 */
package app.home;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.network.NetworkRequest;
import app.ui.DeviceInfo;

import com.valberex.go.ui.home.HomeFragment;

import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

public final class HomeAuthRequest extends NetworkRequest {
    public final HomeFragment fragment;
    public final Activity activity;

    public HomeAuthRequest(HomeFragment fragment, String url,
                         HomeResponseListener callbacks,
                         HomeResponseListener callbacksAuth,
                         FragmentActivity activity) {
        super(1, url, callbacks, callbacksAuth);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        final HashMap<String, String> headers = new HashMap<>(
                new DeviceInfo(activity).collectInfo());
        // The preference is read on every getHeaders call, so a value saved after this request was
        // built is still sent. When nothing is stored, the fixed default is sent instead.
        headers.put(StringDecoder.decode(-16966495296203L), fragment.prefs.getString(StringDecoder.decode(-16987970132683L), StringDecoder.decode(-17000855034571L)));
        headers.put(StringDecoder.decode(-17005150001867L), StringDecoder.decode(-17022329871051L));
        return headers;
    }
}
