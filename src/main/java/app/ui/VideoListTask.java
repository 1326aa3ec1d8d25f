/*
 * Sorts a VideoViewActivity's episode list and then refreshes its list adapter, chaining new
 * instances through posts to the activity's RecyclerView so the refresh runs two posts after the
 * sort.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.valberex.go.VideoViewActivity;

import java.util.Collections;

import sorting.EpisodeComparator;

public final class VideoListTask implements Runnable {
    public final int action;
    public final VideoViewActivity activity;
    
    public VideoListTask(VideoViewActivity activity,int action){
        this.action = action;
        this.activity = activity;
    }

    // 0: sort and post step 1; 1: post step 2; otherwise refresh the adapter
    @Override
    public final void run() {
        switch (action){
            case(0):
                // Sorts the shared list in place, so the adapter shows the new order only after
                // the later notify.
                Collections.sort(activity.episodes, new EpisodeComparator(1));
                activity.listRecyclerView.post(new VideoListTask(activity,1));
                break;
            case (1):
                // This extra hop delays the refresh by one more pass through the view's message
                // queue.
                activity.listRecyclerView.post(new VideoListTask(activity,2));
                break;
            default:
                RecyclerView.Adapter adapter = activity.listAdapter;
                // With no adapter yet, the refresh is skipped, but the sort still stands.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
        }
    }
}
