/*
 * Builds the request for a video's details. Its parameters are the device info, the static video
 * id from VideoViewActivity, a value read from that activity's preferences and a fixed decoded
 * pair. A VideoResultHandler takes both success and error.
 */
package app.ui;

import android.app.Activity;

import com.valberex.go.VideoViewActivity;

import java.util.HashMap;
import java.util.Map;

import app.network.NetworkRequest;
import strings.StringDecoder;

public final class VideoDetailRequest extends NetworkRequest {
    
    /**
     * This reference is used only for its preferences, while device info is gathered from the
     * separate activity field.
     */
    public final VideoViewActivity videoActivity;
	public final Activity activity;

	public VideoDetailRequest(VideoViewActivity videoActivity, String url, VideoResultHandler sh, VideoResultHandler eh, Activity activity) {
        super(1, url, sh, eh);
        this.videoActivity = videoActivity;
		this.activity = activity;
    }
	
	@Override
    public Map < String, String > getParams() {
        Map < String, String > params = new HashMap < > (new DeviceInfo(this.activity).collectInfo());
        // The id is static, so it holds whichever video was set last, not one tied to this
        // request's activity.
        params.put(StringDecoder.decode(-22227830233803L), VideoViewActivity.videoId);
        // The lookup falls back to a decoded default when the preference is unset, so unlike in
        // GoRequest this entry is never null.
        params.put(StringDecoder.decode(-22240715135691L), videoActivity.preferences.getString(StringDecoder.decode(-22262189972171L), StringDecoder.decode(-22275074874059L)));
        params.put(StringDecoder.decode(-22279369841355L), StringDecoder.decode(-22296549710539L));
        return params;
    }
}
