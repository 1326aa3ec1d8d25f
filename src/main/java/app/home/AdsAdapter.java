/*
 * Shows the ad entries from HomeFragment.cachedItems as rows of a horizontal list, one
 * custom_list_ads layout per entry. onBindViewHolder fills each row from an AdItem: a main image,
 * an optional background color, an optional title block with an app image and a button, and a
 * LinkClickListener that opens the entry's link. The adapter keeps no copy of its own.
 * HomeResponseListener clears and refills that same static list, and the row count is read from it
 * on every call.
 */
package app.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valberex.go.R;
import com.valberex.go.ui.home.HomeFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public final class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object as HomeFragment.cachedItems, so LinkClickListener reads whichever
     * entries are there at click time.
     */
    public final ArrayList<AdItem> items = HomeFragment.cachedItems;


    public static final class AdViewHolder extends RecyclerView.ViewHolder {
         public final LinearLayout container;
         public final MaterialCardView card;
         public final ImageView image;
         public final LinearLayout layout;
         public final MaterialCardView appCard;
         public final ImageView appImage;
         public final TextView title;
         public final TextView details;
         public final Button button;

        public AdViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.layouts);
            card = itemView.findViewById(R.id.card);
            image = itemView.findViewById(R.id.image);
            layout = itemView.findViewById(R.id.layout);
            appCard = itemView.findViewById(R.id.cardApp);
            appImage = itemView.findViewById(R.id.imageApp);
            title = itemView.findViewById(R.id.title);
            details = itemView.findViewById(R.id.text_details);
            button = itemView.findViewById(R.id.button);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdViewHolder h = (AdViewHolder) holder;
        AdItem item = items.get(position);

        Glide.with(h.image.getContext())
                .load(item.imageUrl)
                .b()
                .into(h.image);

        // An empty color keeps the background the recycled row already had, and a value that
        // Color.parseColor rejects is ignored in the same way.
        if(!item.color.equals(""))
        {
            try {
                h.container.setBackgroundColor(Color.parseColor(item.color));
            }catch (Exception e){}
        }


        // The title alone decides whether the text block shows; with an empty title, the details
        // and button text are not set and the block is hidden.
        if(!item.title.equals(""))
        {
            Glide.with(h.image.getContext())
                    .load(item.imageUrlApp)
                    .b()
                    .into(h.appImage);

            h.title.setText(item.title);
            h.details.setText(item.details);
            h.button.setText(item.buttonText);
            h.layout.setVisibility(View.VISIBLE);
        }else
        {
            h.layout.setVisibility(View.GONE);
        }

        // Decided apart from the title, so an entry with a title but no app image shows its text
        // without the app card.
        h.appCard.setVisibility(item.imageUrlApp.equals("") ? View.GONE : View.VISIBLE);

        // Without button text the whole card is the link target; with button text only the button
        // is, and the card drops a link an earlier item gave it.
        if(item.buttonText.equals("")){
            h.card.setOnClickListener(new LinkClickListener(this, position, h.card));
            h.button.setVisibility(View.GONE);
        }
        else {
            h.card.setOnClickListener(null);
            h.button.setOnClickListener(new LinkClickListener(this, position, h.button));
            h.button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return HomeFragment.cachedItems.size();
    }

    /**
     * Inflates custom_list_ads with attachToRoot false, so the list attaches the row itself, and
     * wraps it in an AdViewHolder that finds each child view once per row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder e(@NonNull RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_list_ads, parent, false);
        return new AdViewHolder(view);
    }


}
