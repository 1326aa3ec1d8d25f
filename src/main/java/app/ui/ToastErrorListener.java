/*
 * Error callback that shows a short toast on the owner activity. Mode 0 uses one decoded message
 * and every other mode uses another. Any exception from building or showing the toast is caught
 * and ignored, so it does not propagate out of the callback.
 */
package app.ui;

import app.network.Callbacks;

import android.app.Activity;
import android.widget.Toast;

public final class ToastErrorListener implements Callbacks.ErrorListener {
    public final int mode;
    public final Activity owner;

    public ToastErrorListener(final Activity owner, final int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(final app.network.RequestError error) {
        // The error argument is not read; mode alone decides which message is shown.
        switch (mode) {
            case 0:
                try {
                    Toast.makeText(owner,
                                   strings.StringDecoder.decode(-7702250838731L),
                                   Toast.LENGTH_SHORT).show();
                } catch (final Exception e) {
                }
                break;

            default:
                try {
                    Toast.makeText(owner,
                                   strings.StringDecoder.decode(-28472712682187L),
                                   Toast.LENGTH_SHORT).show();
                } catch (final Exception e) {
                }
                break;
        }
    }
}
