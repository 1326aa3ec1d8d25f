// Stand-in for Glide's request under its scrambled name: x(view) loads the image into the view as into(view) does.
package com.bumptech.glide;

import android.widget.ImageView;

public class n_2 extends RequestBuilder {
    n_2(String url) {
        super(url);
    }

    public void x(ImageView view) {
        into(view);
    }
}
