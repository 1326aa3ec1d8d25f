// Stand-in for Glide: with(context).load(url) gives the request that loads the image into a view.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    /**
     * The context is ignored here; Glide ties the requests to that context's lifecycle.
     */
    public static Glide with(Context context) {
        return new Glide();
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
