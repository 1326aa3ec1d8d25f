/*
 * Handles the click on one list row's button by switching the row's entry between two states. If a
 * stored preference equals a given value, it opens SignActivity and changes nothing else.
 * Otherwise it sends a request through ItemListAdapter.enqueueRequest and swaps the button icon
 * between visible and hidden. It then writes the new state into the adapter's item at the row's
 * position.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valberex.go.R;
import com.valberex.go.SignActivity;
import com.valberex.go.VideoViewActivity;
import com.google.android.material.button.MaterialButton;
import strings.StringDecoder;

public final class VisibilityToggleListener implements View.OnClickListener
{
    /**
     * Index into owner.items where the new state is written; it must still be valid when the click
     * happens.
     */
    public final int position;

    public final ItemListAdapter owner;

    /**
     * Its state decides the direction, while the update goes to owner.items.get(position), so the
     * two can differ if the list changed after binding.
     */
    public final EpisodeItem entry;

    public final MaterialButton button;

    @Override
    public final void onClick(View view)
    {
        ItemListAdapter owner = this.owner;

        owner.getClass();

        VideoViewActivity activity = VideoViewActivity.instance;

        if (owner.preferences.getString(StringDecoder.decode(-2260527274699L),
            StringDecoder.decode(-2273412176587L)).equals(StringDecoder.decode(-2277707143883L))) {
            activity.startActivity(new Intent(activity, SignActivity.class));
        } else {
            // When the state differs from the compared value, the request carries the entry's
            // image and the icon becomes visible; when it matches, a fixed string takes the
            // image's place and the icon becomes visibility-off.
            if (!entry.state.equals(StringDecoder.decode(-2286297078475L))) {

                // Passes 0 as the last argument, where DismissListener passes 1.
                ItemListAdapter.enqueueRequest(StringDecoder.decode(-2539700148939L), activity, entry.name,
                    owner.preferences.getString(StringDecoder.decode(-2741563611851L),
                    StringDecoder.decode(-2754448513739L)), entry.image, 0);

                // The icon changes at once, without waiting for the request's result.
                button.setIconResource(R.drawable.ic_outline_visibility_24);

                EpisodeItem entry = owner.items.get(position);

                entry.state = StringDecoder.decode(-2758743481035L);

                // Unlike DismissListener, the adapter isn't refreshed here; the button icon set
                // above is the only visible change.
                owner.items.set(position, entry);

            } else {

                ItemListAdapter.enqueueRequest(StringDecoder.decode(-2294887013067L), activity, entry.name,
                    owner.preferences.getString(StringDecoder.decode(-2509635377867L),
                    StringDecoder.decode(-2522520279755L)), StringDecoder.decode(-2526815247051L), 0);

                button.setIconResource(R.drawable.ic_outline_visibility_off_24);

                EpisodeItem entry = owner.items.get(position);

                entry.state = StringDecoder.decode(-2531110214347L);

                owner.items.set(position, entry);
            }
        }
    }

    public VisibilityToggleListener(ItemListAdapter owner, EpisodeItem entry, MaterialButton button, int position)
    {
        this.owner = owner;

        this.entry = entry;

        this.button = button;

        this.position = position;
    }
}
