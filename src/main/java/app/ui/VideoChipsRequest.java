/*
 * Network request whose parameters join device info with the video id held in VideoViewActivity at
 * send time.
 */
package app.ui;

import android.app.Activity;

import com.valberex.go.VideoViewActivity;

import java.util.HashMap;
import java.util.Map;

import app.network.NetworkRequest;
import strings.StringDecoder;

public final class VideoChipsRequest extends NetworkRequest {
    
    public final Activity activity;

	public VideoChipsRequest(String url, VideoResultHandler sh, VideoResultHandler eh, Activity activity) {
        // The handlers and the fixed first argument are handed to NetworkRequest unchanged.
        super(1, url, sh, eh);
        this.activity = activity;
    }
	
	@Override
    public Map < String, String > getParams() {
        // Starts from a copy of the device info, then adds the static video id and a fixed pair;
        // added keys overwrite matching device keys.
        Map < String, String > params = new HashMap < > (new DeviceInfo(this.activity).collectInfo());
        // VideoViewActivity.videoId is read when getParams runs, not when the request is built, so
        // a change made in between is what gets sent.
        params.put(StringDecoder.decode(-22129045985995L), VideoViewActivity.videoId);
        params.put(StringDecoder.decode(-22141930887883L), StringDecoder.decode(-22159110757067L));
        return params;
    }
}
