/*
 * Builds a request shaped like VideoDetailRequest that sends only the device info, the static
 * video id and a fixed decoded pair, with no preference value.
 */
package app.ui;

import android.app.Activity;

import com.valberex.go.VideoViewActivity;

import java.util.HashMap;
import java.util.Map;

import app.network.NetworkRequest;
import strings.StringDecoder;

public final class VideoInfoRequest extends NetworkRequest {
    
    public final Activity activity;
    
	public VideoInfoRequest(String url, VideoResultHandler sh, VideoResultHandler eh, Activity activity) {
        super(1, url, sh, eh);
        this.activity = activity;
    }
	
	@Override
    public Map < String, String > getParams() {
        Map < String, String > params = new HashMap < > (new DeviceInfo(this.activity).collectInfo());
        // The id is read each time getParams runs, so it reflects the static value at that moment,
        // not at construction.
        params.put(StringDecoder.decode(-22708866570955L), VideoViewActivity.videoId);
        params.put(StringDecoder.decode(-22721751472843L), StringDecoder.decode(-22738931342027L));
        return params;
    }
}
