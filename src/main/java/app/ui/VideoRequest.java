/*
 * Request for one video whose parameters are the device info, the given video URL, the static
 * VideoViewActivity.videoId, a preference from the owner adapter and one fixed pair.
 */
package app.ui;

import android.app.Activity;

import app.input.ContentCommitHandler;
import app.network.NetworkRequest;
import strings.StringDecoder;
import com.valberex.go.VideoViewActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoRequest extends NetworkRequest {
    public final String videoUrl;
    public final Activity activity;
    public final CommentAdapter owner;

    public VideoRequest(CommentAdapter owner, String url, ContentCommitHandler listener, HeadlessCallback errorListener, VideoViewActivity activity, String videoUrl) {
        super(1, url, listener, errorListener);
        this.owner = owner;
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public final Map<String, String> getParams() {
        // Device info is collected from the stored activity and copied into a fresh map before the
        // entries are added.
        Map<String, String> params = new HashMap<>(new DeviceInfo(activity).collectInfo());
        params.put(StringDecoder.decode(-2917657270987L), videoUrl);
        // videoId is read when getParams runs, not when the request is built, so it reflects
        // whatever value is set at that moment.
        params.put(StringDecoder.decode(-2930542172875L), VideoViewActivity.videoId);
        // The preference is read with a fixed default, so a missing key still sends a value.
        params.put(StringDecoder.decode(-2947722042059L), owner.prefs.getString(StringDecoder.decode(-2969196878539L), StringDecoder.decode(-2982081780427L)));
        params.put(StringDecoder.decode(-2986376747723L), StringDecoder.decode(-3003556616907L));
        return params;
    }
}
