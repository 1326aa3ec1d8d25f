/*
 * Sign-in request that posts three user-entered values together with the device info and four
 * fixed key-value pairs. A successful reply goes to the given ActionTask and errors go to the
 * ContentCommitHandler.
 */
package app.ui;

import app.input.ContentCommitHandler;
import app.network.NetworkRequest;
import strings.StringDecoder;
import com.valberex.go.SignEmailActivity;

import java.util.HashMap;
import java.util.Map;

public class SignEmailRequest extends NetworkRequest {
    public final String email;
    public final String password;
    public final String username;
    public final SignEmailActivity activity;

    /**
     * The three values are sent positionally under their own keys, so callers must pass them in
     * this order.
     */
    public SignEmailRequest(SignEmailActivity activity, String url, ActionTask listener, ContentCommitHandler errorListener, String email, String password, String username) {
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
        this.password = password;
        this.username = username;
    }

    @Override
    public final Map<String, String> getParams() {
        // Device info is built from the application context and copied into a fresh map before the
        // seven entries are added.
        Map<String, String> params = new HashMap<>(new DeviceInfo(activity.getApplicationContext()).collectInfo());
        params.put(StringDecoder.decode(-14067392371403L), email);
        params.put(StringDecoder.decode(-14088867207883L), password);
        params.put(StringDecoder.decode(-14114637011659L), username);
        params.put(StringDecoder.decode(-14153291717323L), StringDecoder.decode(-14183356488395L));
        params.put(StringDecoder.decode(-14191946422987L), StringDecoder.decode(-14222011194059L));
        params.put(StringDecoder.decode(-14230601128651L), StringDecoder.decode(-14247780997835L));
        params.put(StringDecoder.decode(-14256370932427L), StringDecoder.decode(-14273550801611L));
        return params;
    }
}
