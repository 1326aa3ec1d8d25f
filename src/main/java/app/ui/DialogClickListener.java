/*
 * Handles a click on a button of the adapter's long-click dialog. It reads the selected item's
 * name and a stored preference, queues a form request through ItemListAdapter.enqueueRequest with
 * mode 0, then shows a short toast.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valberex.go.VideoViewActivity;

// Implement OnClickListener for handling dialog button clicks
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ItemListAdapter owner;

    public DialogClickListener(final ItemListAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final String requestUrl = strings.StringDecoder.decode(-1374477003L);
        // selectedPosition must index into items. ItemListAdapter's onLongClick sets it before
        // showing this dialog, and an out-of-range value throws IndexOutOfBoundsException.
        final String itemId =
                owner.items.get(owner.selectedPosition).name;
        final String preferenceKey = strings.StringDecoder.decode(-194648005323L);
        final String defaultValue = strings.StringDecoder.decode(-207532907211L);
        final String preferenceValue =
                owner.preferences.getString(preferenceKey, defaultValue);
        ItemListAdapter
                .enqueueRequest(requestUrl, VideoViewActivity.instance, itemId,
                                preferenceValue,
                                strings.StringDecoder.decode(-211827874507L), 0);
        // Any exception from the toast is caught and ignored, so the request queued above is kept
        // either way.
        try {
            Toast.makeText(VideoViewActivity.instance,
                           strings.StringDecoder.decode(-216122841803L),
                           Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
        }
    }
}
