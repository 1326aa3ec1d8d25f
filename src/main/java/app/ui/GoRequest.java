/*
 * Builds the request sent from GoActivity. Its parameters are the device info, a value saved in
 * the activity's user preferences and a fixed decoded pair, and GoUpdateListener handles both
 * outcomes.
 */
package app.ui;

import com.valberex.go.GoActivity;

import java.util.HashMap;
import java.util.Map;

import app.network.NetworkRequest;
import strings.StringDecoder;

public final class GoRequest extends NetworkRequest {
	
	public final GoActivity activity;

    public GoRequest(GoActivity activity, String url, GoUpdateListener sh, GoUpdateListener eh) {
        super(1, url, sh, eh);
		this.activity = activity;
    }

    @Override
    public Map < String, String > getParams() {
        Map < String, String > params = new HashMap < > (new DeviceInfo(this.activity.getApplicationContext()).collectInfo());
        // The preference default is null, so if nothing was saved this entry holds a null value.
        params.put(StringDecoder.decode(-9652165991115L), activity.userPrefs.getString(StringDecoder.decode(-9673640827595L), null));
        params.put(StringDecoder.decode(-9686525729483L), StringDecoder.decode(-9703705598667L));
        return params;
    }
}
