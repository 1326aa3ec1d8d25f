/*
 * Reacts to a dialog closing on behalf of ItemListAdapter, in one of two ways set by kind. Kind 0
 * makes the adapter's missing-app dialog cancelable again. Any other kind calls c() on the
 * adapter's animation view. Then, if the CountryCodeAdapter flag is set and a stored preference
 * differs from a compared value, it sends a request for the selected item, rewrites that item's
 * state and refreshes the list.
 */
package app.ui;

import android.content.DialogInterface;

import com.valberex.go.VideoViewActivity;
import strings.StringDecoder;

public final class DismissListener implements DialogInterface.OnDismissListener
{
    public final int kind;

    public final ItemListAdapter owner;

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        int kind = this.kind;

        ItemListAdapter owner = this.owner;

        switch (kind) {

        case 0:

            owner.missingAppDialog.setCancelable(true);

            return;

        default:

            // Runs for every kind other than 0, before the flag check and whatever its result.
            owner.animationView.c();

            // Acts only when CountryCodeAdapter.itemClicked is set and the stored preference differs from the
            // compared value.
            if (CountryCodeAdapter.itemClicked) {
                if (!owner.preferences.getString(StringDecoder.decode(-2007124204235L),
                    StringDecoder.decode(-2020009106123L)).equals(StringDecoder.decode(-2024304073419L))) {
                    ItemListAdapter.enqueueRequest(StringDecoder.decode(-2032894008011L), VideoViewActivity.instance,
                        owner.items.get(owner.selectedPosition).name,
                        owner.preferences.getString(StringDecoder.decode(-2234757470923L),
                        StringDecoder.decode(-2247642372811L)), owner.items.get(owner.selectedPosition).image, 1);

                    // The selected entry is read again, its state changed and set back at the same
                    // index so the list holds the update before refresh(); selectedPosition must
                    // be a valid index into items.
                    EpisodeItem entry = owner.items.get(owner.selectedPosition);

                    entry.state = StringDecoder.decode(-2251937340107L);

                    owner.items.set(owner.selectedPosition, entry);

                    owner.refresh();
                }
            }
        }
    }

    public DismissListener(ItemListAdapter owner, int kind)
    {
        this.kind = kind;

        this.owner = owner;
    }
}
