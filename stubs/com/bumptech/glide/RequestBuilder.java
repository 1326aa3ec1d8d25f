// Stand-in for Glide's request: fetches the image off the main thread and sets it into the view on the main looper; a failure leaves the view as it is.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.network.NetworkSingleton;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    // A display option of the real loader; the stand-in shows the image as decoded.
    public RequestBuilder b() {
        return this;
    }

    // Relative URLs go to the same server as the requests (NetworkSingleton.resolve).
    public void into(ImageView view) {
        // Unlike Glide, an earlier load into the same view is not cancelled, so whichever finishes
        // last is shown.
        new Thread(() -> {
            try (InputStream in = new URL(NetworkSingleton.resolve(url)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            } catch (Exception ignored) {
            }
        }).start();
    }
}
