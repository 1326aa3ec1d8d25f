/*
 * Turns a JSON array response into DashboardItem objects appended to the fragment's list. It then
 * hides the fragment's animation view and sets a new DashboardAdapter over that list on the
 * RecyclerView. Network errors and responses that fail to parse end in the same short toast.
 */
package ui.dashboard;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.network.Callbacks;
import app.network.RequestError;

import com.valberex.go.ui.dashboard.DashboardFragment;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DashboardResponseHandler implements Callbacks.SuccessListener, Callbacks.ErrorListener {
    public final DashboardFragment fragment;

    public DashboardResponseHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        int columns = DashboardFragment.DEFAULT_COLUMNS;
        FragmentActivity activity = this.fragment.k();
        String message = StringDecoder.decode(-16627192879819L);
        // The error argument is never read, which lets onResponse pass null. Any failure while
        // showing the toast is swallowed.
        try {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResponse(Object response) {
        DashboardFragment dashboardFragment = this.fragment;
        JSONArray array = null;
        try {
            // If the response does not parse, the error toast shows as for a failed request, and
            // the list and animation stay as they are.
            array = new JSONArray((String) response);
        } catch (JSONException e) {
            e.printStackTrace();
            onErrorResponse(null);
        }
        // Entries are appended to the existing list without clearing it, so a second response adds
        // to the first.
        if (array != null) {
            int i = 0;
            while (i < array.length()) {
                try {
                    // An element missing any of the four keys throws JSONException and is skipped,
                    // and later elements still load.
                    JSONObject jsonObject = array.getJSONObject(i);
                    String title = jsonObject.getString(StringDecoder.decode(-16588538174155L));
                    String imageUrl = jsonObject.getString(StringDecoder.decode(-16597128108747L));
                    String url = jsonObject.getString(StringDecoder.decode(-16605718043339L));
                    String id = jsonObject.getString(StringDecoder.decode(-16614307977931L));
                    DashboardItem item = new DashboardItem();
                    item.title = title;
                    item.imageUrl = imageUrl;
                    item.url = url;
                    StringDecoder.decode(-16622897912523L);
                    item.id = id;
                    dashboardFragment.items.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                i++;
            }
            // This also runs for an empty array, so the animation view is hidden and an adapter
            // with no new entries is set.
            dashboardFragment.animationView.c();
            dashboardFragment.animationView.setVisibility(View.GONE);
            dashboardFragment.recyclerView.setAdapter(new DashboardAdapter(dashboardFragment.items));
        }
    }
}
