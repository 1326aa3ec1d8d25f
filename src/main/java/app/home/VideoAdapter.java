/*
 * Shows a section's videos as a row of titled thumbnails and opens VideoViewActivity for the one
 * clicked. HomeSectionAdapter builds a new adapter on each bind. Each click reads the item at the
 * holder's current position and passes its four strings as intent extras.
 */
package app.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valberex.go.R;
import com.valberex.go.VideoViewActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import strings.StringDecoder;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<VideoItem> items;
    /**
     * Written by both the click and the long click in any holder, so it holds the position of the
     * last item touched.
     */
    public int selectedPosition;
    public final int viewType;

    public VideoAdapter(ArrayList<VideoItem> items) {
        this.items = items;
        // The only constructor fixes viewType at 0, so e() always inflates custom_list_h.
        viewType = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        VideoItem item = items.get(position);

        holder.titleView.setText(item.title);

        // item.imageUrl is appended to a fixed prefix, so it is used as a suffix of that prefix
        // rather than on its own.
        Glide.with(holder.imageView.getContext())
                .load(StringDecoder.decode(-16798991571659L) + item.imageUrl)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Picks the layout from the adapter-wide viewType rather than a per-item type, so every row of
     * one adapter shares a layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder e(@NonNull RecyclerView parent) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_h, parent, false);
            return new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_h1, parent, false);
            return new VideoViewHolder(view);
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public final TextView titleView;
        public final ImageView imageView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.image);

            // Both the card and the whole row open the player on click, and record the position
            // on a long click.
            MaterialCardView card = itemView.findViewById(R.id.card);

            card.setOnClickListener(this);
            itemView.setOnClickListener(this);
            card.setOnLongClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The value from c() is kept in selectedPosition and also indexes items before the
            // intent is built.
            selectedPosition = c();
            final VideoItem item = items.get(selectedPosition);

            Intent videoIntent = new Intent(view.getContext(), VideoViewActivity.class);
            videoIntent.putExtra(StringDecoder.decode(-16721682160331L), item.title);
            videoIntent.putExtra(StringDecoder.decode(-16743156996811L), item.imageUrl);
            videoIntent.putExtra(StringDecoder.decode(-16768926800587L), item.url);
            videoIntent.putExtra(StringDecoder.decode(-16786106669771L), item.description);
            view.getContext().startActivity(videoIntent);
        }


        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it.
            selectedPosition = c();

            return true;
        }

    }
}
