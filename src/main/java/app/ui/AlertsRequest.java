/*
 * Builds the network request for the alerts list. Its parameters are this device's collected info
 * plus one fixed decoded key and value, and an AlertsResponseListener handles both its success and
 * its error callbacks.
 */
package app.ui;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import app.network.NetworkRequest;
import strings.StringDecoder;

public final class AlertsRequest extends NetworkRequest {

	public final Activity activity;
	
    public AlertsRequest(String url, AlertsResponseListener sh, AlertsResponseListener eh, Activity activity) {
        super(1, url, sh, eh);
		this.activity = activity;
    }

    @Override
    public Map < String, String > getParams() {
        // The collected info is copied into a fresh HashMap, so the extra entry is added without
        // touching the map that DeviceInfo returned.
        Map < String, String > params = new HashMap < > (new DeviceInfo(this.activity).collectInfo());
        params.put(StringDecoder.decode(-7753790446283L), StringDecoder.decode(-7770970315467L));
        return params;
    }
}
