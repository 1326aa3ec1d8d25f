/*
 * Turns a JSON array response into VideoItem entries on a VideoListAdapter, then stops and hides
 * the adapter's loading animation. Each array element must hold five string fields. Title, image,
 * type and url are copied into a new VideoItem, which is appended to owner.items. Mode 0 also sets
 * owner.hasMore and tests whether parsing worked before comparing the text with a decoded marker;
 * any other mode compares with the marker first. In both modes owner.c() runs only when the text
 * parsed and differs from the marker.
 */
package app.ui;

import app.network.Callbacks;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.home.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseListener implements Callbacks.SuccessListener {
    public final VideoListAdapter owner;
    public final int mode;

    public JsonResponseListener(final VideoListAdapter owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onResponse(final Object response) {
        // The two branches differ in the order of the marker and parse checks, in setting hasMore,
        // and in whether the animation stops before or after owner.c().
        switch (mode) {
            case 0:
                String responseText= (String) response;
                JSONArray jsonArray = null;
                try {
                    // A parse failure is printed and leaves jsonArray null, which skips the item
                    // loop but still reaches the animation stop below.
                    jsonArray = new JSONArray(responseText);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonArray != null) {
                    // A response equal to the decoded marker adds no items and skips owner.c().
                    if ((!responseText.equals(strings.StringDecoder.decode(-7397308160715L)))) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // A JSONException for one element, such as a missing field, drops only
                            // that element, and the loop goes on with the next index.
                            try {
                                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                                final String title =
                                        jsonObject.getString(strings.StringDecoder.decode(-7410193062603L));
                                final String image =
                                        jsonObject.getString(strings.StringDecoder.decode(-7418782997195L));
                                final String type =
                                        jsonObject.getString(strings.StringDecoder.decode(-7427372931787L));
                                final String url =
                                        jsonObject.getString(strings.StringDecoder.decode(-7435962866379L));
                                final String id =
                                        jsonObject.getString(strings.StringDecoder.decode(-7444552800971L));
                                final VideoItem item = new VideoItem();
                                item.title = title;
                                item.imageUrl = image;
                                // The type field is stored as the item's description.
                                item.description = type;
                                item.url = url;
                                owner.items.add(
                                        item);

                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                            // This is outside the try, so it runs on every pass even when the
                            // element failed. With an empty array it is never reached and hasMore
                            // keeps its old value.
                            owner.hasMore = true;
                        }
                        // Runs once after the loop, even for an empty array "[]", as long as the
                        // text parsed and differs from the marker.
                        owner.c();
                    }
                }
                // Every mode 0 path reaches this, so the animation stops whether or not items were
                // added.
                owner.loadingAnimation.c();
                owner.loadingAnimation.setVisibility(View.GONE);
                break;

            default:
                String responseBody= (String) response;
                JSONArray resultArray = null;
                try {
                    resultArray = new JSONArray(responseBody);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Here the marker test comes before the null check. All three outcomes end by
                // stopping and hiding the animation.
                if ((!responseBody.equals(strings.StringDecoder.decode(-7603466590923L)))) {
                    if (resultArray != null) {
                        for (int i = 0; i < resultArray.length(); i++) {
                            try {
                                final JSONObject jsonObject = resultArray.getJSONObject(i);
                                final String title =
                                        jsonObject.getString(strings.StringDecoder.decode(-7607761558219L));
                                final String image =
                                        jsonObject.getString(strings.StringDecoder.decode(-7616351492811L));
                                final String type =
                                        jsonObject.getString(strings.StringDecoder.decode(-7624941427403L));
                                final String url =
                                        jsonObject.getString(strings.StringDecoder.decode(-7633531361995L));
                                final String id =
                                        jsonObject.getString(strings.StringDecoder.decode(-7642121296587L));
                                final VideoItem item = new VideoItem();
                                item.title = title;
                                item.imageUrl = image;
                                item.description = type;
                                item.url = url;
                                owner.items.add(
                                        item);
                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // On this path the animation stops before owner.c(), the reverse of the
                        // mode 0 order.
                        owner.loadingAnimation.c();
                        owner.loadingAnimation.setVisibility(View.GONE);

                        owner.c();
                    } else {
                        // Text that does not parse adds nothing but still stops the animation.
                        owner.loadingAnimation.c();
                        owner.loadingAnimation.setVisibility(View.GONE);
                    }
                } else {
                    // A response equal to the marker leaves owner.items unchanged.
                    owner.loadingAnimation.c();
                    owner.loadingAnimation.setVisibility(View.GONE);
                }
                break;

        }
    }
}
