/*
 * Turns the alerts response, a JSON array of objects, into AlertItem entries appended to the
 * activity's list, calling the activity's adapter after each one. A failed request only shows a
 * short toast.
 */
package app.ui;

import android.widget.Toast;

import com.valberex.go.AlertsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network.Callbacks;
import app.network.RequestError;
import strings.StringDecoder;

public final class AlertsResponseListener implements Callbacks.SuccessListener, Callbacks.ErrorListener {
	
	public final AlertsActivity activity;
	
	public AlertsResponseListener(AlertsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		// The response is cast to String, so the network layer must deliver the body as text.
		String body = (String) response;
		JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the whole body fails to parse, the array stays null and nothing is added. If one
        // object lacks any of the four fields, only that object is skipped and later entries still
        // load.
        if (jsonArray != null) {
            for (int i = 0 ;i < jsonArray.length(); ++i) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String jsonTitle = jsonObject.getString(StringDecoder.decode(-8110272731851L));
                    String jsonUrl = jsonObject.getString(StringDecoder.decode(-8118862666443L));
					String jsonXds = jsonObject.getString(StringDecoder.decode(-8127452601035L));
                    String jsonDate = jsonObject.getString(StringDecoder.decode(-8136042535627L));
					AlertItem alert = new AlertItem();
					alert.title = jsonTitle;
					alert.url = jsonUrl;
					alert.date = jsonDate;
					// The third JSON field is kept in the image field, which the adapter shows in
					// its timer view.
					alert.image = jsonXds;
                    activity.items.add(alert);
                    activity.adapter.c();
                } catch (JSONException e) {
					e.printStackTrace();
                }
            }
        }
	}

	@Override
	public void onErrorResponse(RequestError err) {
		String message = StringDecoder.decode(-8144632470219L);
		// Any exception from showing the toast is swallowed, so an error never escapes this
		// callback.
		try {
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			// ignored
		}
	}
}
