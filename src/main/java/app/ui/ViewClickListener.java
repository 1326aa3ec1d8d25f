/*
 * Handles clicks on ViewActivity's form. Action 0 closes the activity. Any other action checks the
 * email field and, if the email is accepted, queues a ViewRequest whose result goes to
 * ViewResponseListener.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valberex.go.ViewActivity;

import app.network.NetworkSingleton;
import strings.StringDecoder;

public final class ViewClickListener implements View.OnClickListener {
	
	public final ViewActivity activity;
	
	public final int action;

	public ViewClickListener(ViewActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0: 
			    activity.finish();
			    break;
			default:
			    // The email text is compared with three decoded values. A match shows a short
			    // toast and sends nothing.
			    if (activity.emailField.getText().toString().equals(StringDecoder.decode(-27154157722315L)) || activity.emailField.getText().toString().equals(StringDecoder.decode(-27158452689611L)) || activity.emailField.getText().toString().equals(StringDecoder.decode(-27162747656907L))) {
                    Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(-27549294713547L), Toast.LENGTH_SHORT).show();
                } else {
					String url;
					// intentMode 0 picks the first endpoint, and any other mode, not just 1, picks
					// the second.
					if (activity.intentMode == 0) {
						url = StringDecoder.decode(-27167042624203L);
					} else {
						url = StringDecoder.decode(-27364611119819L);
					}
					// Success and error get separate listener instances, which behave the same
					// because each holds only the activity.
					ViewRequest netRequest = new ViewRequest(activity, url, new ViewResponseListener(activity), new ViewResponseListener(activity));
					NetworkSingleton.getInstance(activity).addToRequestQueue(netRequest);
				}
		}
	}
}
