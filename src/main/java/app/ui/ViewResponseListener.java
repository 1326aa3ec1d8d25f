/*
 * Reacts to the form submission. On success it resets the three form fields and shows a short
 * toast, and on failure it shows the error text in a long toast.
 */
package app.ui;

import android.widget.Toast;

import com.valberex.go.ViewActivity;

import app.network.Callbacks;
import app.network.RequestError;
import strings.StringDecoder;

public final class ViewResponseListener implements Callbacks.SuccessListener, Callbacks.ErrorListener {
	
	public final ViewActivity activity;
	
	public ViewResponseListener(ViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		// The fields are reset only on success, so a failed send keeps the user's input for
		// another try.
		activity.nameField.setText(StringDecoder.decode(-27094028180171L));
        activity.emailField.setText(StringDecoder.decode(-27098323147467L));
		activity.textField.setText(StringDecoder.decode(-27102618114763L));
        Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(-27106913082059L), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onErrorResponse(RequestError err) {
		// This calls toString on err, so the callback needs a non-null error, unlike
		// GoUpdateListener, which ignores its argument.
		Toast.makeText(activity.getApplicationContext(), err.toString(), Toast.LENGTH_LONG).show();
	}
}
