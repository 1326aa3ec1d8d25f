/*
 * Shows dashboard entries as cards, each with a title and an image that Glide loads from a decoded
 * prefix joined to the entry's imageUrl. Clicking a card records its position and opens
 * ViewsActivity with the entry's url, its title, one fixed extra and its id as an int. The adapter
 * keeps the list object it is given rather than a copy.
 */
package ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valberex.go.R;
import com.valberex.go.ViewsActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import strings.StringDecoder;

public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<DashboardItem> items;
    /**
     * Set by both click handlers; onClick then reads the entry back through it.
     */
    public int selectedPosition;

    public DashboardAdapter(ArrayList<DashboardItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DashboardItem item = items.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.titleView.setText(item.title);
        ImageView imageView = viewHolder.imageView;
        Context context = imageView.getContext();
        // The decoded prefix goes in front of every image URL, so imageUrl is used only as the
        // part after it.
        Glide.with(context).load(StringDecoder.decode(-15922818243275L) + item.imageUrl).b().into(imageView);
    }

    @Override
    public final RecyclerView.ViewHolder e(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_das, parent, false);
        return new ItemViewHolder(itemView);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final TextView titleView;
        public final ImageView imageView;

        @Override
        public final void onClick(View view) {
            int position = c();
            DashboardAdapter adapter = DashboardAdapter.this;
            adapter.selectedPosition = position;
            DashboardItem item = adapter.items.get(adapter.selectedPosition);
            Intent intent = new Intent(view.getContext(), ViewsActivity.class);
            intent.putExtra(StringDecoder.decode(-15785379289803L), item.url);
            intent.putExtra(StringDecoder.decode(-15798264191691L), item.title);
            intent.putExtra(StringDecoder.decode(-15819739028171L), StringDecoder.decode(-15849803799243L));
            // The id string must parse as an int; otherwise NumberFormatException is thrown before
            // the activity starts.
            intent.putExtra(StringDecoder.decode(-15901343406795L), Integer.parseInt(item.id));
            view.getContext().startActivity(intent);
        }

        @Override
        public final boolean onLongClick(View view) {
            int position = c();
            DashboardAdapter.this.selectedPosition = position;
            return true;
        }

        public ItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            imageView = view.findViewById(R.id.image);
            ((MaterialCardView) view.findViewById(R.id.card)).setOnClickListener(this);
            // The card inside is wired to onClick just above as well, so a tap on either one opens
            // the entry.
            view.setOnClickListener(this);
        }
    }
}
