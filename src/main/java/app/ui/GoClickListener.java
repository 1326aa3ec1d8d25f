/*
 * Handles clicks on GoActivity buttons, with the effect fixed by the action code given at
 * construction.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valberex.go.GoActivity;

import strings.StringDecoder;

public final class GoClickListener implements View.OnClickListener {
	
	public final GoActivity activity;
	
	public final int action;

	public GoClickListener(GoActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			// Code 0 relaunches GoActivity and closes the current one. GoUpdateListener binds this
			// code to its retry button.
			case 0:
				activity.startActivity(new Intent(activity, GoActivity.class));
				activity.finish();
		        break;
			// Every other code starts an Intent built from a decoded action and URI, then also
			// closes the activity.
			default:
				activity.startActivity(new Intent(StringDecoder.decode(-11395922713291L), Uri.parse(StringDecoder.decode(-11511886830283L))));
				activity.finish();
		 }
	}
}
