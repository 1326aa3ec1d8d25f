/*
 * Builds the request that sends ViewActivity's form. On top of the device info, it sends the
 * message, email and name text, a saved preference value and a fixed decoded pair.
 */
package app.ui;

import com.valberex.go.ViewActivity;

import java.util.HashMap;
import java.util.Map;

import app.network.NetworkRequest;
import strings.StringDecoder;

public final class ViewRequest extends NetworkRequest {
	
	public final ViewActivity activity;

    public ViewRequest(ViewActivity activity, String url, ViewResponseListener sh, ViewResponseListener eh) {
        super(1, url, sh, eh);
		this.activity = activity;
    }

    @Override
    public Map < String, String > getParams() {
        Map < String, String > params = new HashMap < > (new DeviceInfo(this.activity.getApplicationContext()).collectInfo());
        // The field text is read each time getParams runs, not when the request is built, so edits
        // made in between are what gets sent.
        params.put(StringDecoder.decode(-26539977398987L), activity.textField.getText().toString());
        params.put(StringDecoder.decode(-26565747202763L), activity.emailField.getText().toString());
        params.put(StringDecoder.decode(-26591517006539L), activity.nameField.getText().toString());
        // The default is null, so a missing preference yields a null entry, as in GoRequest.
        params.put(StringDecoder.decode(-26612991843019L), activity.prefs.getString(StringDecoder.decode(-26634466679499L), null));
        params.put(StringDecoder.decode(-26647351581387L), StringDecoder.decode(-26664531450571L));
        return params;
    }
}
