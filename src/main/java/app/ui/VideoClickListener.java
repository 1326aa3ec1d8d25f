/*
 * Handles taps on the video screen's controls, with the action number given at construction
 * choosing what a tap does. Each case acts on the shared VideoViewActivity: it goes back or
 * finishes, opens one of the activity's prebuilt dialogs, checks a stored preference before
 * loading info or posting a comment, or starts a background list task. Values set elsewhere, such
 * as referrerId from VideoResultHandler and listAdapter from a finished episode load, decide which
 * branch some cases take.
 */
package app.ui;

import static strings.StringDecoder.decode;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valberex.go.SignActivity;
import com.valberex.go.VideoViewActivity;

import util.StringUtils;

public final class VideoClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; numbers outside 0 to 7 fall to the default branch.
     */
    public final int action;
    public final VideoViewActivity activity;

    public VideoClickListener(final VideoViewActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {

            case 0: {
                String savedVideoId = VideoViewActivity.savedVideoId;
                this.activity.onBackPressed();
                return;
            }

            case 1:
                // A single episode is opened directly instead of showing the list dialog
                if (this.activity.episodes.size() == 1) {
                    final ItemListAdapter episodeList = this.activity.listAdapter;
                    // listAdapter stays null until an episode response has been parsed, so an
                    // early tap with one episode falls through to dialog3.
                    if (episodeList != null) {
                        episodeList.showItemDialog(0);
                        return;
                    }
                }
                this.activity.dialog3.show();
                return;

            case 2: {
                String savedVideoId = VideoViewActivity.savedVideoId;
                this.activity.finish();
                return;
            }

            case 3:
                // When the stored preference does not match the decoded value, info is loaded;
                // when it matches, the sign-in screen opens instead.
                if (!this.activity.preferences
                        .getString(
                                decode(-26295164263115L),
                                decode(-26308049165003L))
                        .equals(decode(-26312344132299L))) {
                    // referrerId is last written by VideoResultHandler's mode 1; it picks both the
                    // URL suffix and the second argument.
                    final boolean saved = this.activity.referrerId.equals(
                            decode(-26320934066891L));
                    this.activity.loadVideoInfo(
                            saved
                                    ? StringUtils.newBuilder(
                                            this.activity.episodeUrlBase)
                                            .append(decode(-26329524001483L))
                                            .toString()
                                    : StringUtils.newBuilder(
                                            this.activity.episodeUrlBase)
                                            .append(decode(-26432603216587L))
                                            .toString(),
                            decode(saved ? -26415423347403L : -26505617660619L));
                    return;
                } else {
                    this.activity.startActivity(
                            new Intent(
                                    this.activity, SignActivity.class));
                    return;
                }

            case 4:
                this.activity.dialog.show();
                return;

            case 5:
                this.activity.dialog2.show();
                return;

            case 6: {
                String savedVideoId = VideoViewActivity.savedVideoId;
                // 0 is Toast.LENGTH_SHORT. The typed text is read here before the field is
                // overwritten on the next step.
                Toast.makeText(
                        this.activity,
                        decode(-25753998383819L)
                                + this.activity.editText
                                        .getText()
                                        .toString(),
                        0).show();
                this.activity.editText.setText(
                        decode(-25766883285707L));
                return;
            }

            case 7:
                // Three outcomes in order: a matching preference sends the user to sign in, text
                // equal to the decoded value only shows a warning toast, and anything else is
                // posted against the current videoId.
                if (this.activity.preferences
                        .getString(
                                decode(-25513480215243L),
                                decode(-25526365117131L))
                        .equals(decode(-25530660084427L))) {
                    Toast.makeText(
                            this.activity,
                            decode(-25539250019019L),
                            0).show();
                    this.activity.startActivity(
                            new Intent(
                                    this.activity, SignActivity.class));
                } else if (this.activity.editText
                        .getText()
                        .toString()
                        .equals(decode(-25616559430347L))) {
                    Toast.makeText(
                            this.activity,
                            decode(-25620854397643L),
                            0).show();
                } else {
                    this.activity.postComment(
                            this.activity,
                            this.activity.unusedUrl
                                    + decode(-25685278907083L),
                            VideoViewActivity.videoId);
                }
                return;

            default:
                if (!this.activity.episodes.isEmpty()) {
                    // The task runs on a new thread, off the UI thread; an empty episode list
                    // starts nothing.
                    new Thread(new VideoListTask(this.activity, 0))
                            .start();
                }
        }
    }
}
