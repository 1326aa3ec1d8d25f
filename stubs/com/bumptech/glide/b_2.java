// Stand-in for Glide's entry under its scrambled name: c(context).d(activity).m(url) gives the request, as Glide.with(..).load(..) does.
package com.bumptech.glide;

import android.content.Context;

public class b_2 extends Glide {
    public static b_2 c(Context context) {
        return new b_2();
    }

    public b_2 d(Context context) {
        return this;
    }

    public n_2 m(String url) {
        return new n_2(url);
    }
}
