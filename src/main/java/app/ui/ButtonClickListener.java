/*
 * Handles clicks on the email sign-in screen, where the mode fixed at construction decides the
 * action. Mode 0 toggles the screen between modes 1 and 2, mode 1 switches it to mode 3, and any
 * other mode sends a sign-in request whose endpoint depends on the screen's current mode and whose
 * success reply goes to ActionTask kind 1.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.home.ConfigParser;
import app.input.ContentCommitHandler;
import app.network.NetworkSingleton;
import strings.StringDecoder;
import com.valberex.go.SignEmailActivity;

public class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final SignEmailActivity activity;

    public ButtonClickListener(SignEmailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // From mode 1 this goes to 2; from any other mode, including 3, it goes back to 1.
                if (activity.mode == 1) {
                    activity.setMode(2);
                } else {
                    activity.setMode(1);
                }
                break;
            case 1:
                int i = SignEmailActivity.REQUEST_CODE;
                activity.setMode(3);
                break;
            default:
                String name = activity.name.getText().toString();
                String email = activity.email.getText().toString();
                String username = activity.password.getText().toString();
                String url;
                // The screen's mode picks one of three endpoints; a mode outside 1 to 3 returns
                // without sending anything.
                switch (activity.mode) {
                    case 2:
                        url = StringDecoder.decode(-15003695241931L);
                        break;
                    case 1:
                        url = StringDecoder.decode(-15205558704843L);
                        break;
                    case 3:
                        url = StringDecoder.decode(-15394537265867L);
                        break;
                    default:
                        return;
                }
                ConfigParser instance = new ConfigParser();
                // The editor travels inside the ActionTask, and parseSettings writes into it when
                // the response arrives.
                SharedPreferences.Editor editor = activity.prefs.edit();
                // Arguments are positional: name fills the constructor's email slot, email its
                // password slot, and username its username slot. Success goes to ActionTask kind
                // 1, which is the SignEmailActivity branch of onResponse.
                SignEmailRequest stringRequest = new SignEmailRequest(activity, url, new ActionTask(activity, instance, editor, 1), new ContentCommitHandler(4, activity), name, email, username);
                // The request is added to the app-wide queue from NetworkSingleton, and its
                // response arrives later through the callbacks.
                NetworkSingleton.getInstance(activity).addToRequestQueue(stringRequest);
        }
    }
}
