/*
 * Handles the home screen's responses, chosen by type. Type 0 is a JSON array of sections, each
 * with a title and a raw items string, appended to fragment.items. Any other type is a JSON array
 * of ads kept in HomeFragment.cachedItems and shown through one ad section inserted first. Each
 * path that changes fragment.items then calls c() on fragment.adapter. An error response only
 * shows a short toast.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.network.Callbacks;
import app.network.RequestError;

import com.valberex.go.ui.home.HomeFragment;

import java.util.ArrayList;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeResponseListener implements Callbacks.SuccessListener, Callbacks.ErrorListener{
    public final int type;
    public final HomeFragment fragment;


    @Override
    public void onErrorResponse(@NonNull RequestError error) {
        ArrayList<AdItem> cachedItems = HomeFragment.cachedItems;
        FragmentActivity activity = fragment.k();
        String message = StringDecoder.decode(-18104661629643L);
        try {
            // Any exception from building or showing the toast is swallowed, so an error response
            // never throws out of this callback.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onResponse(@NonNull Object response) {
        ArrayList<AdItem> cachedItems;
        JSONArray json;
        switch (type) {
            case 0:
                String res = (String) response;

                json = null;
                // A body that is not a JSON array leaves json null, so nothing is added and
                // fragment.animationView stays visible.
                try {
                    json = new JSONArray(res);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                if (json != null) {
                    for (int i = 0; i < json.length(); i++) {
                        // Each entry is handled on its own: one missing either key is skipped, and
                        // the rest are still added.
                        try {
                            JSONObject obj = json.getJSONObject(i);
                            String titleStr = obj.getString(StringDecoder.decode(-17808308886219L));
                            String itemsJsonStr = obj.getString(StringDecoder.decode(-17834078689995L));

                            final SectionItem section = new SectionItem();
                            section.title = titleStr;
                            section.itemsJson = itemsJsonStr;
                            fragment.items.add(section);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    fragment.animationView.c();
                    fragment.animationView.setVisibility(View.GONE);

                    fragment.adapter.c();
                }

                break;

            default:
                String adsBody = (String) response;
                cachedItems = HomeFragment.cachedItems;
                // Cleared before the checks, so a sentinel body, a parse failure or an empty array
                // all leave no ads cached.
                cachedItems.clear();
                // Any of these three fixed bodies means there are no ads, and parsing is skipped.
                if (!(adsBody.equals(StringDecoder.decode(-18066006923979L)) || adsBody.equals(StringDecoder.decode(-18070301891275L)) || adsBody.equals(StringDecoder.decode(-18083186793163L)))) {
                    try {
                        json = new JSONArray(adsBody);
                        // AdItem handles its own missing keys, but an element that is not an
                        // object throws here. Earlier entries stay cached and no ad section is
                        // added; for example, [ad, 5] keeps one ad in cachedItems yet shows no ad
                        // row.
                        for (int i = 0; i < json.length(); i++) {
                            cachedItems.add(new AdItem(json.getJSONObject(i)));
                        }
                        if (!HomeFragment.cachedItems.isEmpty()) {
                            final SectionItem adSection = new SectionItem();

                            adSection.isAd = true;
                            fragment.items.add(0, adSection);
                            fragment.adapter.c();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    public HomeResponseListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
