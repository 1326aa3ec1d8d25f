/*
 * Serves MainActivity in two roles. Toolbar menu clicks open the alerts, search or about screen. A
 * network success reply is parsed to show an optional dialog whose content comes from that reply.
 * The reply must equal none of three fixed values and must be a JSON array whose first object
 * doesn't hold a given value under a given key. Its fields then fill the dialog's title, message,
 * button text and cancel setting, plus the link the button opens through OpenUrlListener.
 */
package app.ui;

import app.network.Callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import com.valberex.go.AlertsActivity;
import com.valberex.go.AroundActivity;
import com.valberex.go.MainActivity;
import com.valberex.go.R;
import com.valberex.go.SearchActivity;
import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MainMenuHandler implements Toolbar.h_2, Callbacks.SuccessListener
{
    public final MainActivity activity;

    @Override
    public final void onResponse(Object response)
    {
        String reply = (String)response;

        int defaultValue = MainActivity.defaultValue;

        MainActivity activity = this.activity;

        activity.getClass();

        // Any of the three fixed replies skips the dialog entirely.
        if (!reply.equals(StringDecoder.decode(-12422419897035L)) &&
            !reply.equals(StringDecoder.decode(-12426714864331L)) &&
            !reply.equals(StringDecoder.decode(-12439599766219L)))
            try {

                // Only index 0 of the array is used; bad JSON, an empty array or a missing key
                // throws, and the catch below drops it so no dialog shows.
                JSONObject jsonObject = new JSONArray(reply).getJSONObject(0);

                if (!jsonObject.getString(StringDecoder.decode(-12461074602699L))
                    .equals(StringDecoder.decode(-12473959504587L))) {

                    String cancelFlag = jsonObject.getString(StringDecoder.decode(-12482549439179L));

                    String title = jsonObject.getString(StringDecoder.decode(-12495434341067L));

                    String message = jsonObject.getString(StringDecoder.decode(-12521204144843L));

                    String buttonText = jsonObject.getString(StringDecoder.decode(-12555563883211L));

                    String link = jsonObject.getString(StringDecoder.decode(-12607103490763L));

                    i6.b_2 dialog = new i6.b_2(activity);

                    // Cancelable unless the flag equals one fixed value.
                    boolean cancelable = cancelFlag.equals(StringDecoder.decode(-12624283359947L)) ? false: true;

                    // Written straight into the builder's params, before a() is called to show the
                    // dialog.
                    AlertController.b_2 params = dialog.a;

                    params.k = cancelable;

                    params.f = message;

                    params.d = title;

                    // The listener gets the link to open and this dialog to dismiss.
                    OpenUrlListener listener = new OpenUrlListener(activity, link, dialog);

                    params.g = buttonText;

                    params.h = listener;

                    dialog.a().show();
                }

            } catch (Exception ignored) {}
    }

    @Override
    public final void onMenuItemClick(MenuItem item)
    {
        int defaultValue = MainActivity.defaultValue;

        Context context = this.activity;

        // getClass() makes a null activity throw before any id is checked.
        context.getClass();

        // Each id is checked separately; an item matching none does nothing.
        if (item.getItemId() == R.id.alerts)

            context.startActivity(new Intent(context, AlertsActivity.class));

        if (item.getItemId() == R.id.search)

            context.startActivity(new Intent(context, SearchActivity.class));

        if (item.getItemId() == R.id.about)

            context.startActivity(new Intent(context, AroundActivity.class));
    }

    /**
     * The one activity is the context for both menu clicks and the response dialog.
     */
    public MainMenuHandler(MainActivity activity)
    {
        this.activity = activity;
    }
}
