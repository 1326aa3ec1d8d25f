/*
 * RecyclerView adapter for VideoItem rows. The constructor picks the first load from the static
 * ViewsActivity.listType: a single ListRequest for most values, or the paged fetchList for two of
 * them. For the paged types, binding the row 20 places from the end loads the next page, guarded
 * by hasMore. A click opens VideoViewActivity with the item's fields. The response listeners fill
 * the shared items list, and the static ViewsActivity fields are read at request time.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.VideoItem;
import app.network.NetworkRequest;
import app.network.NetworkSingleton;
import strings.StringDecoder;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.valberex.go.R;
import com.valberex.go.SearchActivity;
import com.valberex.go.VideoViewActivity;
import com.valberex.go.ViewsActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by the response listeners and read by binding and by clicks, so it must stay in step
     * with the notifications the adapter sends.
     */
    public final ArrayList<VideoItem> items = new ArrayList<>();
    public final LottieAnimationView loadingAnimation;
    /**
     * Incremented inside getParams, so the first paged request sends 1.
     */
    public int pageNumber;
    /**
     * Set to false when a page load starts; nothing in this class sets it back to true.
     */
    public boolean hasMore = true;
    /**
     * Written by both click and long click on a row.
     */
    public int selectedPosition;
    public final SharedPreferences prefs;

    public VideoListAdapter(LottieAnimationView loadingAnimation) {
        StringDecoder.decode(-6602739210955L);
        this.loadingAnimation = loadingAnimation;
        prefs = ViewsActivity.currentActivity.getSharedPreferences(StringDecoder.decode(-6753063066315L), Context.MODE_PRIVATE);
        // When listType matches neither value, one ListRequest goes to a fixed prefix plus
        // listType; otherwise the paged fetchList loads the first page.
        if (!ViewsActivity.listType.equals(StringDecoder.decode(-6800307706571L)) && !ViewsActivity.listType.equals(StringDecoder.decode(-6851847314123L))) {
            ListRequest stringRequest = new ListRequest(this, StringDecoder.decode(-7453142735563L) + ViewsActivity.listType, new JsonResponseListener(this, 1), new HeadlessCallback(2));
            NetworkSingleton.getInstance(ViewsActivity.currentActivity).addToRequestQueue(stringRequest);
        } else {
            fetchList(ViewsActivity.currentActivity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // Inflates each row from custom_list_h1 without attaching it, because the RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_h1, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        VideoItem videoItem = items.get(position);
        videoHolder.titleView.setText(videoItem.title);
        Glide.with(videoHolder.imageView.getContext()).load(StringDecoder.decode(-6916271823563L) + videoItem.imageUrl).into(videoHolder.imageView);
        // Load the next page once the list is 20 items from its end
        if (items.size() - 20 == position && (ViewsActivity.listType.equals(StringDecoder.decode(-7083775548107L)) || ViewsActivity.listType.equals(StringDecoder.decode(-7135315155659L))) && hasMore) {
            fetchList(ViewsActivity.currentActivity);
            loadingAnimation.playAnimation();
            loadingAnimation.setVisibility(View.VISIBLE);
            // Cleared at once, so binding the same position again does not send a second request.
            hasMore = false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final TextView titleView;
        public final ImageView imageView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.image);
            // The row and its card share this holder as click listener, so either one opens the
            // video.
            itemView.setOnClickListener(this);
            MaterialCardView cardView = itemView.findViewById(R.id.card);
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is stored on the adapter and also sent as a string extra to the video
            // screen.
            selectedPosition = getAdapterPosition();
            VideoItem item = items.get(selectedPosition);
            Intent intent = new Intent(view.getContext(), VideoViewActivity.class);
            intent.putExtra(StringDecoder.decode(-6512544897739L), item.title);
            intent.putExtra(StringDecoder.decode(-6534019734219L), item.imageUrl);
            intent.putExtra(StringDecoder.decode(-6559789537995L), item.url);
            intent.putExtra(StringDecoder.decode(-6576969407179L), item.description);
            intent.putExtra(StringDecoder.decode(-6589854309067L), String.valueOf(selectedPosition));
            view.getContext().startActivity(intent);
        }

        @Override
        public boolean onLongClick(View view) {
            selectedPosition = getAdapterPosition();
            // Returning true consumes the long press, so no click follows; the only effect is
            // recording the position.
            return true;
        }
    }

    public void fetchList(Activity activity) {
        // The loading animation is shown before the request is queued; success goes to
        // JsonResponseListener kind 0 and errors to ToastErrorListener.
        loadingAnimation.playAnimation();
        loadingAnimation.setVisibility(View.VISIBLE);
        NetworkRequest stringRequest = new NetworkRequest(1, StringDecoder.decode(-7246984305355L) + ViewsActivity.listType,  new JsonResponseListener(VideoListAdapter.this, 0),  new ToastErrorListener(activity, 0)){
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(new DeviceInfo(activity).collectInfo());
                // For one listType the search query from SearchActivity is sent; every other type
                // sends extraName, tabMode and a fixed pair instead.
                if (ViewsActivity.listType.equals(StringDecoder.decode(-5868299803339L))) {
                    params.put(StringDecoder.decode(-5932724312779L), StringDecoder.decode(-5954199149259L));
                    params.put(StringDecoder.decode(-5962789083851L), SearchActivity.searchQuery);
                } else {
                    params.put(StringDecoder.decode(-5984263920331L), StringDecoder.decode(-6040098495179L));
                    params.put(StringDecoder.decode(-6177537448651L), ViewsActivity.extraName);
                    params.put(StringDecoder.decode(-6199012285131L), String.valueOf(ViewsActivity.tabMode));
                    params.put(StringDecoder.decode(-6220487121611L), StringDecoder.decode(-6241961958091L));
                }
                // Pre-increment: pageNumber 0 becomes 1 and 1 is sent, so each call advances the
                // page by one.
                params.put(StringDecoder.decode(-6246256925387L), String.valueOf(++pageNumber));
                // The preference is read with a fixed default, so a missing key still sends a
                // value.
                params.put(StringDecoder.decode(-6267731761867L), prefs.getString(StringDecoder.decode(-6289206598347L), StringDecoder.decode(-6302091500235L)));
                params.put(StringDecoder.decode(-6306386467531L), StringDecoder.decode(-6323566336715L));
                return params;
            }
        };

        NetworkSingleton.getInstance(activity).addToRequestQueue(stringRequest);
    }
}
