package app.home;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdItem {
    public String title = "";
    public String details = "";
    public String imageUrl = "";
    public String imageUrlApp = "";
    public String buttonText = "";
    public String link = "";
    public String color = "";
    public AdItem(){}

    /**
     * A missing or mistyped key stops parsing at that point, leaving later fields empty. id,
     * isViewAds and code must be present but are not kept.
     */
    public AdItem(JSONObject json) {
        try {
            final int id = json.getInt("id");
            title = json.getString("title");
            details = json.getString("details");
            imageUrl = json.getString("imageUrl");
            imageUrlApp = json.getString("imageUrlApp");
            buttonText = json.getString("button");
            link = json.getString("link");
            color = json.getString("color");
            final int viewAds = json.getInt("isViewAds");
            final int code = json.getInt("code");


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
