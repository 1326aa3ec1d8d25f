/*
 * Handles the GoActivity check response. It parses a JSON object, saves two of its fields to the
 * user preferences, then picks one of four outcomes by comparing fields with decoded constants.
 * Three outcomes show text on the activity, and one of them also shows a button bound to
 * GoClickListener action 1. The last outcome opens MainActivity and forwards the extras held by
 * GoActivity. A failed request, bad JSON or a missing field all end in onErrorResponse, which
 * offers a retry button bound to action 0.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.valberex.go.GoActivity;
import com.valberex.go.MainActivity;
import com.valberex.go.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.Callbacks;
import app.network.RequestError;
import strings.StringDecoder;

public final class GoUpdateListener implements Callbacks.SuccessListener, Callbacks.ErrorListener {
	
	public final GoActivity activity;
	
	public GoUpdateListener(GoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		String update = (String) response;
		try {
            JSONObject json = new JSONObject(update);
            SharedPreferences.Editor editor = activity.userPrefs.edit();
            // Both values are saved before any branch runs, so they persist even when a later
            // field is missing and the catch takes over.
            editor.putString(StringDecoder.decode(-10644303436491L), json.getString(StringDecoder.decode(-10678663174859L)));
            editor.putString(StringDecoder.decode(-10687253109451L), json.getString(StringDecoder.decode(-10721612847819L)));
            // apply writes to storage in the background, while the in-memory preferences already
            // return the new values to later reads.
            editor.apply();
			// The first matching branch wins. Each reads its field with getString, so a missing
			// field jumps to the catch, which offers the retry as a failed request does.
			if (!json.getString(StringDecoder.decode(-10730202782411L)).equals(StringDecoder.decode(-10738792717003L))) {
				// value unused, but a missing field still aborts via JSONException
				json.getString(StringDecoder.decode(-10743087684299L));
				// This branch takes its texts from resources, while the other branches use decoded
				// strings.
				activity.updateButton.setText(activity.getString(R.string.download));
				activity.updateText.setText(activity.getString(R.string.update));
                activity.updateButton.setVisibility(View.VISIBLE);
                activity.updateText.setVisibility(View.VISIBLE);
				activity.updateButton.setOnClickListener(new GoClickListener(activity, 1));
			} else if (json.getString(StringDecoder.decode(-10751677618891L)).equals(StringDecoder.decode(-10760267553483L))) {
				activity.updateText.setVisibility(View.VISIBLE);
				activity.updateText.setText(StringDecoder.decode(-11224124021451L));
			} else if (!json.getString(StringDecoder.decode(-10768857488075L)).equals(StringDecoder.decode(-10777447422667L))) {
				activity.updateText.setVisibility(View.VISIBLE);
				activity.updateText.setText(StringDecoder.decode(-11314318334667L));
			} else {
				Intent intent = new Intent(activity, MainActivity.class);
				// Extras are forwarded only when the stored id differs from a decoded marker
				// value. Otherwise MainActivity starts with a bare intent.
				if (!activity.extraId.equals(StringDecoder.decode(-10786037357259L))) {
					// Title, subtitle, link and status are each put under two different keys, so a
					// reader of either key gets the same value.
					intent.putExtra(StringDecoder.decode(-10790332324555L), activity.extraId);
					intent.putExtra(StringDecoder.decode(-10811807161035L), activity.extraTitle);
					intent.putExtra(StringDecoder.decode(-10850461866699L), activity.extraTitle);
					intent.putExtra(StringDecoder.decode(-10876231670475L), activity.extraSubtitle);
					intent.putExtra(StringDecoder.decode(-10923476310731L), activity.extraSubtitle);
					intent.putExtra(StringDecoder.decode(-10957836049099L), activity.extraLink);
					intent.putExtra(StringDecoder.decode(-10983605852875L), activity.extraLink);
					intent.putExtra(StringDecoder.decode(-10996490754763L), activity.extraStatus);
					intent.putExtra(StringDecoder.decode(-11026555525835L), activity.extraStatus);
				}
				activity.startActivity(intent);
			}
        } catch (JSONException e) {
			e.printStackTrace();
			// Passing null is fine because onErrorResponse never reads its argument.
			onErrorResponse(null);
        }
	}

	@Override
	public void onErrorResponse(RequestError err) {
		// The same two views as the update branch get the retry texts, and the button is bound to
		// action 0, which restarts GoActivity.
		activity.updateButton.setText(StringDecoder.decode(-11043735395019L));
		activity.updateText.setText(StringDecoder.decode(-11103864937163L));
		activity.updateButton.setVisibility(View.VISIBLE);
		activity.updateText.setVisibility(View.VISIBLE);
		activity.updateButton.setOnClickListener(new GoClickListener(activity, 0));
	}
}
