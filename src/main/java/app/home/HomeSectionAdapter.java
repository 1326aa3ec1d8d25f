/*
 * Shows the home sections as rows, each a title above its own horizontal list laid out in reverse.
 * A section flagged isAd gets an AdsAdapter over HomeFragment.cachedItems. With two or more ads,
 * it also gets a scroll listener and a repeating runnable that together move it one ad at a time,
 * turning at either end. Every other section parses its itemsJson into VideoItems on each bind and
 * gets a new VideoAdapter. The stepping state, handler and listener are single fields, so only one
 * row steps, and a rebind must stop the previous setup first.
 */
package app.home;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import com.valberex.go.R;
import com.valberex.go.ui.home.HomeFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<SectionItem> sections;
    /**
     * Attached to the ad row's list on each bind; the scroll listener uses its lookups to find the
     * ad view the list settled on.
     */
    public final u_2 snapHelper;

    /**
     * Posted every 2000 ms while an ad row with more than one ad is bound, and removed before that
     * row or its list is bound again.
     */
    public Runnable autoScrollRunnable;
    public Handler handler = new  Handler();
    /** The row list that shows the ads and the scroll listener on it, while the ads step. */
    public RecyclerView adList;
    public RecyclerView.OnScrollListener adScrollListener;

    /**
     * Set by the scroll listener when scrolling goes idle. The runnable compares it with
     * lastPosition to tell whether the list moved since its last tick; both start at 0, the first
     * ad.
     */
    public int currentPosition;
    public int lastPosition = 0;
    /**
     * True steps to higher positions. It flips to false at the last ad and back to true at
     * position 0.
     */
    public boolean scrollingForward = true;

    public HomeSectionAdapter(ArrayList<SectionItem> sections) {

        ExecutorService executor = Executors.newFixedThreadPool(4);

        // Async handler on the main looper; before API 28 the hidden constructor is used via reflection
        Looper mainLooper = Looper.getMainLooper();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(mainLooper);
        } else {
            try {
                Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // A failure inside the constructor itself is rethrown unchanged if it is a
                // RuntimeException or an Error, and wrapped otherwise.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }

        this.sections = sections;
        snapHelper = new u_2();

        Timer timer = new Timer();
        // Nothing is scheduled on the timer, so its thread is ended at once.
        timer.cancel();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder sectionHolder, int position) {

        SectionViewHolder holder = (SectionViewHolder) sectionHolder;
        SectionItem section = sections.get(position);
        // Binding the ads again, or another section into the row that showed them, ends the
        // earlier scroll listener and steps, so the ads keep one of each.
        if (section.isAd || holder.recyclerView == adList) {
            if (adList != null) {
                adList.removeOnScrollListener(adScrollListener);
            }
            handler.removeCallbacks(autoScrollRunnable);
        }

        // A fresh layout manager on every bind, so a row recycled from either kind of section
        // starts over.
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                holder.recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                true // Set to true for right-to-left layout
        );

        holder.recyclerView.setLayoutManager(layoutManager);

        if(section.isAd) {

            AdsAdapter adsAdapter = new AdsAdapter();
            holder.titleView.setVisibility(View.GONE);
            holder.recyclerView.setAdapter(adsAdapter);

            snapHelper.a(holder.recyclerView);

            // With a single ad there is nothing to step to, so neither the listener nor the
            // runnable is set up.
            if(HomeFragment.cachedItems.size() > 1){
                adList = holder.recyclerView;
                // Kept in adScrollListener so the next bind can remove it from adList.
                holder.recyclerView.h(adScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            u_2 snapHelper = HomeSectionAdapter.this.snapHelper;
                            View centerView;

                            // Only a view that snapHelper's lookups return updates the state. If
                            // the layout manager answers false to both checks, or no view is
                            // found, currentPosition keeps its value.
                            if (layoutManager.g()) {
                                OrientationHelper orientationHelper = snapHelper.g(layoutManager);
                                centerView = u_2.e(layoutManager, orientationHelper);
                            } else if (layoutManager.f()) {
                                OrientationHelper orientationHelper = snapHelper.f(layoutManager);
                                centerView = u_2.e(layoutManager, orientationHelper);
                            } else {
                                centerView = null;
                            }

                            if (centerView != null) {
                                currentPosition = RecyclerView.LayoutManager.J(centerView);
                                if (currentPosition == 0) {
                                    scrollingForward = true;
                                } else if (currentPosition == HomeFragment.cachedItems.size() - 1) {
                                    scrollingForward = false;
                                }
                            }
                        }
                    }
                });



                // Replaced only after the earlier runnable was removed from the old handler above,
                // so no post from a previous bind survives.
                handler = new Handler();
                // Steps the ads back and forth one item at a time while the user is not scrolling
                autoScrollRunnable =  new Runnable() {
                    @Override
                    public void run() {

                        // Example with three ads: a tick sees 0 == 0 and calls b0(1). If the list
                        // settles at 1, the next tick only records lastPosition = 1, and the one
                        // after calls b0(2). Settling at 2 flips scrollingForward, so later ticks
                        // head back toward 0.
                        if(lastPosition == currentPosition){
                            if(scrollingForward){
                                holder.recyclerView.b0(lastPosition + 1);
                            } else {
                                holder.recyclerView.b0(lastPosition - 1);
                            }
                        }else {
                            lastPosition = currentPosition;
                        }
                        // Clearing first leaves exactly one pending post of this runnable on the
                        // handler.
                        handler.removeCallbacks(autoScrollRunnable);
                        handler.postDelayed(this, 2000);
                    }
                };

                handler.postDelayed(autoScrollRunnable, 2000);

            }

        }else {

            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(section.title);

            ArrayList<VideoItem> videoItems = new ArrayList<>();
            JSONArray jsonItems = null;
            // A malformed itemsJson yields an empty list, so the row shows its title with no
            // items.
            try {
                jsonItems = new JSONArray(section.itemsJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonItems != null) {
                for (int j = 0; j < jsonItems.length(); j++) {
                    try {
                        JSONObject itemObj = jsonItems.getJSONObject(j);
                        String itemtitle = itemObj.getString(StringDecoder.decode(-16678732487371L));
                        String imageUrl = itemObj.getString(StringDecoder.decode(-16687322421963L));
                        String description = itemObj.getString(StringDecoder.decode(-16695912356555L));
                        String url = itemObj.getString(StringDecoder.decode(-16704502291147L));
                        // This fifth key is read only to require it: an item without it throws and
                        // is skipped, like one missing any other key.
                        itemObj.getString(StringDecoder.decode(-16713092225739L));
                        VideoItem videoItem = new VideoItem();
                        videoItem.title = itemtitle;
                        videoItem.imageUrl = imageUrl;
                        videoItem.description = description;
                        videoItem.url = url;
                        videoItems.add(videoItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Built from a fresh list on each bind, so a changed itemsJson shows on the next bind.
            VideoAdapter videoAdapter = new VideoAdapter(videoItems);
            holder.recyclerView.setAdapter(videoAdapter);

        }

    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder e(@NonNull RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_home, parent, false);
        return new SectionViewHolder(view);
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public final TextView titleView;
        public final RecyclerView recyclerView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            recyclerView = itemView.findViewById(R.id.recyclerview_list);
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public boolean onLongClick(View v) {

            return true;
        }

    }
}
