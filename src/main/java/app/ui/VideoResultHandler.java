/*
 * Receives network results and menu taps for the video screen, with the mode fixed at construction
 * deciding which response format is expected and which part of the screen it fills. Success
 * responses arrive as strings: mode 1 updates the bookmark state, 3 fills chips and the info text,
 * 5 builds the episode list, 7 fills the grid, and any other mode fills the related list shown by
 * CommentAdapter. A response that fails to parse is logged and skipped, and a bad element is
 * logged and dropped while the rest carry on. Error responses only show a toast chosen by mode.
 */
package app.ui;

import static strings.StringDecoder.decode;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.home.VideoAdapter;
import app.home.VideoItem;

import app.network.Callbacks;
import app.network.RequestError;

import com.valberex.go.R;
import com.valberex.go.VideoViewActivity;
import com.valberex.go.ViewActivity;
import com.valberex.go.ViewsActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoResultHandler
        implements Toolbar.OnMenuItemClickListener,
        Callbacks.SuccessListener, Callbacks.ErrorListener {

    /**
     * Success handling knows modes 1, 3, 5 and 7 and error handling modes 2, 4 and 6; any other
     * value takes the default branch in each.
     */
    public final int mode;
    public final VideoViewActivity activity;

    public VideoResultHandler(final VideoViewActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onMenuItemClick(final MenuItem item) {
        String savedVideoId = VideoViewActivity.savedVideoId;
        // The two ids are checked separately, each starting ViewActivity with the extra set to 0
        // or 1.
        if (item.getItemId() == R.id.group_item1) {
            this.activity.startActivity(new Intent(
                    this.activity, ViewActivity.class)
                    .putExtra(decode(-26522797529803L), 0));
        }
        if (item.getItemId() == R.id.group_item2) {
            this.activity.startActivity(new Intent(
                    this.activity, ViewActivity.class)
                    .putExtra(decode(-26531387464395L), 1));
        }
    }

    @Override
    public final void onResponse(final Object o) {
        // Each branch casts the response to String, so a response of another type throws
        // ClassCastException.
        switch (this.mode) {

            case 1: {
                // The raw response is kept first; states 1 and 2 below then overwrite it with
                // decoded values, while state 0 and unmatched ids keep it.
                this.activity.referrerId = (String) o;
                final String savedVideoId = VideoViewActivity.savedVideoId;
                // savedVideoId is matched against three decoded values to get state 0, 1 or 2; any
                // other value gives -1 and nothing changes on screen. It must not be null.
                final int state;
                if (savedVideoId.equals(decode(-24976609303243L))) {
                    state = 0;
                } else if (savedVideoId.equals(decode(-24998084139723L))) {
                    state = 1;
                } else if (savedVideoId.equals(decode(-25015264008907L))) {
                    state = 2;
                } else {
                    state = -1;
                }
                switch (state) {

                    case 0:
                        // In state 0 the icon only mirrors the response: a match shows the added
                        // icon, anything else the border icon.
                        if (this.activity.referrerId.equals(decode(-25032443878091L))) {
                            this.activity.saveButton
                                    .setIconResource(R.drawable.bookmark_added);
                            return;
                        } else {
                            this.activity.saveButton
                                    .setIconResource(R.drawable.ic_baseline_bookmark_border_24);
                            return;
                        }

                    case 1:
                        this.activity.saveButton
                                .setIconResource(R.drawable.ic_baseline_bookmark_border_24);
                        this.activity.referrerId = decode(-25041033812683L);

                        // The category is saved to preferences unless listType equals the decoded
                        // value; the button and referrerId change either way.
                        if (!ViewsActivity.listType.equals(decode(-25049623747275L))) {
                            this.activity.preferences.edit()
                                    .putString(decode(-25101163354827L),
                                            this.activity.category)
                                    .apply();
                            return;
                        } else
                            return;

                    case 2:
                        this.activity.saveButton
                                .setIconResource(R.drawable.bookmark_added);

                        // Same rule as state 1 for when preferences are written, but the stored
                        // value is a decoded constant rather than the category.
                        if (!ViewsActivity.listType.equals(decode(-25118343224011L))) {
                            this.activity.preferences.edit()
                                    .putString(decode(-25169882831563L),
                                            decode(-25187062700747L))
                                    .apply();
                        }

                        // Set after the preference write, so VideoClickListener case 3 sees this
                        // decoded value on its next tap.
                        this.activity.referrerId = decode(-25191357668043L);
                        return;

                    default:
                        return;
                }
            }

            case 3:
                // Mode 3 expects a JSON array of objects.
                String response = (String) o;

                JSONArray jsonArray = null;
                try {
                    // If the whole response fails to parse, the error is logged and no chips are
                    // added.
                    jsonArray = new JSONArray(response);
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
                // Each object is handled in its own try, so a failure inside one does not stop the
                // next.
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        try {
                            final JSONObject jsonObject = jsonArray
                                    .getJSONObject(i);

                            // Six chips are added per object in this fixed key order. If a later
                            // key is missing, getString throws, the chips already added stay, and
                            // the info text for that object is skipped.
                            this.activity.chipGroup.addView(
                                    this.activity.createChip(
                                            jsonObject.getString(
                                                    decode(-24508457867979L))));

                            this.activity.chipGroup.addView(
                                    this.activity.createChip(
                                            jsonObject.getString(
                                                    decode(-24517047802571L))));

                            this.activity.chipGroup.addView(
                                    this.activity.createChip(
                                            jsonObject.getString(
                                                    decode(-24525637737163L))));

                            this.activity.chipGroup.addView(
                                    this.activity.createChip(
                                            jsonObject.getString(
                                                    decode(-24534227671755L))));

                            this.activity.chipGroup.addView(
                                    this.activity.createChip(
                                            jsonObject.getString(
                                                    decode(-24542817606347L))));

                            this.activity.chipGroup.addView(
                                    this.activity.createChip(
                                            jsonObject.getString(
                                                    decode(-24551407540939L))));

                            String infoText = jsonObject.getString(
                                    decode(-24559997475531L));

                            // The preview is cut to 300 characters plus a decoded suffix. A
                            // 450-character text shows its first 300 characters and the suffix; a
                            // text of exactly 300 shows whole. dialogInfo always gets the full text.
                            // With several objects, the last parsed one wins.
                            this.activity.infoTitle.setText(
                                    (infoText.length() > 300)
                                            ? infoText.substring(0, 300)
                                                    + decode(-24568587410123L)
                                            : infoText);

                            this.activity.dialogInfo.setText(infoText);

                        } catch (final JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;

            case 5:
                String episodesJson = (String) o;

                JSONArray episodesArray = null;
                try {
                    episodesArray = new JSONArray(episodesJson);
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
                if (episodesArray != null) {
                    // Items are appended to the activity's list without clearing it first, so a
                    // second response adds to the episodes already there.
                    final ArrayList<EpisodeItem> episodes = this.activity.episodes;
                    for (int i = 0; i < episodesArray.length(); ++i) {
                        try {
                            final JSONObject episodeJson = episodesArray
                                    .getJSONObject(i);

                            final String url = episodeJson.getString(
                                    decode(-24585767279307L));
                            final String server = episodeJson.getString(
                                    decode(-24598652181195L));
                            final EpisodeItem episodeItem = new EpisodeItem();
                            episodeItem.name = url;
                            episodeItem.state = server;
                            episodeItem.label = this.activity.videoTitle;
                            episodeItem.url = VideoViewActivity.videoId;
                            // Numbering follows the array index, not the count added: if the
                            // element at index 1 fails to parse, the items kept end in 1 and 3.
                            episodeItem.image = decode(-24607242115787L) + (i + 1);
                            episodes.add(episodeItem);

                        } catch (final JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // One episode picks the first decoded label; zero or several pick the second.
                    this.activity.listButton
                            .setText(
                                    episodes.size() == 1
                                            ? decode(-24650191788747L)
                                            : decode(-24680256559819L));

                    // The progress bar hides and the list view shows only after every element has
                    // been tried.
                    this.activity.progressBar
                            .setVisibility(View.GONE);

                    this.activity.viewList
                            .setVisibility(View.VISIBLE);

                    // A new adapter replaces any earlier one each time; VideoClickListener case 1
                    // reads this field to open the single episode directly.
                    this.activity.listAdapter = new ItemListAdapter(episodes);

                    this.activity.listRecyclerView
                            .setAdapter(this.activity.listAdapter);
                } else {
                    // Text that does not parse shows no list, but the progress bar still goes.
                    this.activity.progressBar
                            .setVisibility(View.GONE);
                }
                return;

            case 7:
                String commentsJson = (String) o;
                // The grid adapter is attached before parsing and shares this list, so each add
                // below followed by notifyDataSetChanged shows at once. The list is not cleared
                // first.
                final ArrayList<VideoItem> comments = this.activity.comments;

                final VideoAdapter gridAdapter = new VideoAdapter(comments);
                this.activity.gridRecyclerView
                        .setAdapter(gridAdapter);

                // A response equal to the decoded value means nothing to parse; the adapter stays
                // attached and titleText keeps its visibility.
                if (!commentsJson.equals(decode(-25199947602635L))) {
                    JSONArray commentsArray = null;
                    try {
                        commentsArray = new JSONArray(commentsJson);
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    if (commentsArray != null) {
                        for (int i = 0; i < commentsArray.length(); ++i) {
                            try {
                                final JSONObject commentJson = commentsArray
                                        .getJSONObject(i);

                                final String id = commentJson.getString(
                                        decode(-25212832504523L));
                                final String image = commentJson.getString(
                                        decode(-25221422439115L));
                                final String type = commentJson.getString(
                                        decode(-25230012373707L));
                                final String name = commentJson.getString(
                                        decode(-25238602308299L));
                                // The value is discarded, but a missing key still throws, so that
                                // element is dropped before it is added.
                                commentJson.getString(
                                        decode(-25247192242891L));
                                // Fields map by what the code reads: the first key goes to title,
                                // then imageUrl, description and url.
                                final VideoItem videoItem = new VideoItem();
                                videoItem.title = id;
                                videoItem.imageUrl = image;
                                videoItem.description = type;
                                videoItem.url = name;
                                comments.add(videoItem);

                                // titleText becomes visible only once at least one element has
                                // been added.
                                this.activity.titleText
                                        .setVisibility(View.VISIBLE);

                                gridAdapter.notifyDataSetChanged();

                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;

            default:
                String relatedJson = (String) o;
                final ArrayList<SeriesInfo> relatedVideos = this.activity.relatedVideos;

                // The adapter receives the same list object that is cleared on the next step, so
                // it shows only what this response holds.
                final CommentAdapter commentAdapter = new CommentAdapter(
                        relatedVideos);
                this.activity.recyclerView2
                        .setAdapter(commentAdapter);

                relatedVideos.clear();

                // A response equal to the decoded value leaves the list empty.
                if (!relatedJson.equals(decode(-24714616298187L))) {
                    JSONArray relatedArray = null;
                    try {
                        relatedArray = new JSONArray(relatedJson);
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                    if (relatedArray != null) {
                        for (int i = 0; i < relatedArray.length(); ++i) {
                            try {
                                final JSONObject videoJson = relatedArray
                                        .getJSONObject(i);

                                final String title = videoJson.getString(
                                        decode(-24727501200075L));
                                final String author = videoJson.getString(
                                        decode(-24736091134667L));
                                final String description = videoJson.getString(
                                        decode(-24744681069259L));
                                final String coverUrl = videoJson.getString(
                                        decode(-24753271003851L));
                                // genre and status feed CommentAdapter: genre drives the plus
                                // badge and the long-press check, and status becomes selectedText.
                                final String genre = videoJson.getString(
                                        decode(-24761860938443L));
                                final String status = videoJson.getString(
                                        decode(-24770450873035L));
                                // Each SeriesInfo is filled from six keys; one missing key drops
                                // that element only.
                                final SeriesInfo seriesInfo = new SeriesInfo();
                                seriesInfo.title = title;
                                seriesInfo.author = author;
                                seriesInfo.description = description;
                                seriesInfo.coverUrl = coverUrl;
                                seriesInfo.status = status;
                                seriesInfo.genre = genre;
                                relatedVideos.add(seriesInfo);

                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Called once after the loop, and only when the array parsed; elements
                        // that threw are simply absent.
                        commentAdapter.notifyDataSetChanged();
                    }
                }
        }
    }

    @Override
    public final void onErrorResponse(final RequestError requestError) {
        String message;

        switch (this.mode) {

            case 2: {
                String savedVideoId = VideoViewActivity.savedVideoId;
                message = decode(-25307321785035L);

                // Mode 2 uses the application context and duration 1, Toast.LENGTH_LONG, and is
                // not wrapped in a try like the other modes.
                Toast.makeText(
                        this.activity.getApplicationContext(),
                        message, 1)
                        .show();
                return;
            }

            case 6: {
                String savedVideoId = VideoViewActivity.savedVideoId;
                message = decode(-25410401000139L);

                // Any exception from creating or showing the toast is ignored in this mode, so the
                // callback returns without throwing.
                try {
                    Toast.makeText(
                            this.activity, message, 0)
                            .show();
                } catch (final Exception ignored) {
                }

                return;
            }

            case 4: {
                String savedVideoId = VideoViewActivity.savedVideoId;
                // Mode 4 differs from mode 6 only in the decoded message.
                message = decode(-25461940607691L);

                try {
                    Toast.makeText(
                            this.activity, message, 0)
                            .show();
                } catch (final Exception ignored) {
                }

                return;
            }

            default: {
                String savedVideoId = VideoViewActivity.savedVideoId;
                // Every mode besides 2, 4 and 6 lands here with a short toast, again ignoring any
                // exception.
                message = decode(-25255782177483L);

                try {
                    Toast.makeText(
                            this.activity, message, 0)
                            .show();
                } catch (final Exception ignored) {
                }
            }
        }
    }
}
