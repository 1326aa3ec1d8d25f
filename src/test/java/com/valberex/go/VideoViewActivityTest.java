/*
 * Tests VideoViewActivity, the screen for one video, against answers served per path. On start it
 * sends requests for info, comments, details, episodes and a related list, then fills chips,
 * preview text, grid, episode list and comment list from the answers. Other tests cover failed
 * start requests, the episode long-press and visibility posts, posting a comment, starting an
 * external player with its extras, and the dialog shown when that player is missing. Helpers build
 * the intent, the JSON bodies and the row lookups, and ServerRule.await polls until background
 * answers reach the views.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {

    @Rule public ServerRule server = new ServerRule();

    // A video tap's extras, under the keys the screen reads: id, title, and one it forwards to the player.
    private VideoViewActivity open() {
        Intent intent = new Intent().putExtra("-23962997021387", "v1").putExtra("-23975881923275", "Dune")
                .putExtra("-4931996932811", "fwd");
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    // The episodes answer: one object per episode.
    private void serveEpisodes(String... ids) throws Exception {
        StringBuilder body = new StringBuilder("[");
        for (String id : ids) {
            // A comma goes before every object except the first: right after the opening bracket
            // the length is 1, so ids e1 and e2 give [{..e1..},{..e2..}].
            body.append(body.length() > 1 ? "," : "").append("{\"-24585767279307\":\"" + id + "\",\"-24598652181195\":\"s\"}");
        }
        server.serve(-23159838137035L, body.append("]").toString());
    }

    private static String comment(String text) {
        // Always one comment object, so a list filled from it has exactly one row; the text passed
        // in fills the fourth key.
        return "[{\"-24727501200075\":\"Ann\",\"-24736091134667\":\"now\",\"-24744681069259\":\"a.png\","
                + "\"-24753271003851\":\"" + text + "\",\"-24761860938443\":\"g\",\"-24770450873035\":\"st\"}]";
    }

    // The row views a list made.
    private static ViewGroup rows(RecyclerView list) {
        // Walks two levels into list, its first child and then that child's first child, to reach
        // the group whose children are the row views; every row check depends on this nesting.
        return (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
    }

    private boolean logHas(String text) {
        // server.log() throws the checked IOException, which the lambda handed to await cannot
        // throw, so it is rethrown unchecked.
        try {
            return server.log().contains(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void screenIsFilledFromTheServedAnswers() throws Exception {
        // 301 characters, one over the preview limit, so the cut at 300 shows in the preview.
        String info = "x".repeat(301);
        server.serve(-22807650818763L, "[{\"-24508457867979\":\"Drama\",\"-24517047802571\":\"2020\",\"-24525637737163\":\"c\","
                + "\"-24534227671755\":\"d\",\"-24542817606347\":\"e\",\"-24551407540939\":\"f\",\"-24559997475531\":\"" + info + "\"}]");
        serveEpisodes("e1", "e2", "e3");
        server.serve(-23507730488011L, "[{\"-25212832504523\":\"Other\",\"-25221422439115\":\"o.png\","
                + "\"-25230012373707\":\"d\",\"-25238602308299\":\"u\",\"-25247192242891\":\"x\"}]");
        server.serve(-24289414535883L, comment("Great"));
        VideoViewActivity activity = open();

        // All four conditions are awaited together because the answers arrive on separate requests
        // in no fixed order.
        ServerRule.await(() -> activity.chipGroup.getChildCount() == 6 && activity.viewList.getVisibility() == View.VISIBLE
                && activity.titleText.getVisibility() == View.VISIBLE && activity.relatedVideos.size() == 1);
        assertEquals("Drama", ((TextView) activity.chipGroup.getChildAt(0)).getText().toString());
        // The preview is cut at 300 characters; the info dialog keeps the whole text.
        assertEquals("x".repeat(300) + "-24568587410123", activity.infoTitle.getText().toString());
        assertEquals(info, activity.dialogInfo.getText().toString());
        assertEquals("Other", text(rows(activity.gridRecyclerView).getChildAt(0), R.id.title));
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // Three episodes: the list button opens the list dialog with a row each; its sort button puts the last first.
        activity.listButton.performClick();
        assertTrue(activity.dialog3.isShowing());
        // The three episode titles differ only in their last digit, 1 to 3, following episode
        // order; row 1 here shows the second.
        assertEquals("-246072421157872", text(rows(activity.listRecyclerView).getChildAt(1), R.id.textTitle));
        // The dialog is on screen before its sort button can be tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.dialog3.findViewById(R.id.buttonK).performClick();
        // Sorting is awaited because row 0 changes only after the list is redrawn; afterwards row
        // 0 has the title ending in 3 and row 2 the one ending in 1.
        ServerRule.await(() -> text(rows(activity.listRecyclerView).getChildAt(0), R.id.textTitle).equals("-246072421157873"));
        assertEquals("-246072421157871", text(rows(activity.listRecyclerView).getChildAt(2), R.id.textTitle));

        activity.findViewById(R.id.comment).performClick();
        assertTrue(activity.dialog2.isShowing());
        // Opening the comment dialog shows the list already filled from the start request's
        // answer.
        assertEquals("Great", text(rows(activity.recyclerView2).getChildAt(0), R.id.masg));
    }

    @Test
    public void failedStartRequestsShowTheirToasts() {
        // Nothing is served, so every start request fails.
        open();

        // Info, comments, details, episodes and related list each have their own message.
        ServerRule.await(() -> ShadowToast.showedToast("-25307321785035") && ShadowToast.showedToast("-25358861392587")
                && ShadowToast.showedToast("-25461940607691") && ShadowToast.showedToast("-25410401000139")
                && ShadowToast.showedToast("-25255782177483"));
    }

    @Test
    public void episodeLongPressChoiceAndVisibilityTogglePostTheEpisode() throws Exception {
        serveEpisodes("e1", "e2");
        VideoViewActivity activity = open();
        // listAdapter is set only once the episodes answer is handled, so waiting for it means the
        // rows below exist.
        ServerRule.await(() -> activity.listAdapter != null);
        ViewGroup rows = rows(activity.listRecyclerView);

        // Long-presses row 1 (episode e2) and confirms, then taps row 0's icon (episode e1); the
        // log checks below tie each path to its episode.
        rows.getChildAt(1).findViewById(R.id.card).performLongClick();
        activity.listAdapter.longClickDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rows.getChildAt(0).findViewById(R.id.iconButton).performClick();

        // Both posts are awaited before the log is read; the newline after each path stops a
        // longer path with the same prefix from matching.
        ServerRule.await(() -> logHas("POST /-1374477003\n") && logHas("POST /-2539700148939\n"));
        String log = server.log();
        // Each check reads the log from that path's first line onward, looking for the episode id
        // header in that request's entry.
        assertTrue(log.substring(log.indexOf("POST /-1374477003\n")).contains("-284842318539: e2"));
        assertTrue(log.substring(log.indexOf("POST /-2539700148939\n")).contains("-284842318539: e1"));
        // The toggle wrote the new state to the episode.
        assertEquals("-2758743481035", activity.episodes.get(0).state);
    }

    @Test
    public void typedCommentIsPostedAndTheFieldCleared() throws Exception {
        server.serve("-23357406632651-25685278907083", comment("Nice"));
        VideoViewActivity activity = open();

        activity.findViewById(R.id.comment).performClick();
        activity.editText.setText("Nice");
        activity.okButton.performClick();

        // The field is reset right after the click, before any answer comes back; no await
        // precedes this check.
        assertEquals("-22558542715595", activity.editText.getText().toString());
        // The server's answer refills the dialog's list.
        ServerRule.await(() -> activity.relatedVideos.size() == 1);
        assertTrue(server.log().contains("-22438283631307: Nice"));
        assertEquals("Nice", text(rows(activity.recyclerView2).getChildAt(0), R.id.masg));
    }

    /**
     * The ru-rRU qualifier sets the device's country to Russia, which the calling-code extra
     * checked at the end depends on.
     */
    @Test
    @Config(qualifiers = "ru-rRU")
    public void playerChoiceStartsThePlayerWithItsExtras() throws Exception {
        PackageInfo player = new PackageInfo();
        player.packageName = "-856072968907";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = player.packageName;
        serveEpisodes("e1");
        server.serve(-1315634469579L, "[{\"-1517497932491\":\"hd\",\"-1526087867083\":\"HD\"},"
                + "{\"-1517497932491\":\"sd\",\"-1526087867083\":\"SD\"}]");
        VideoViewActivity activity = open();
        // The player package is installed after the activity is built, so the lookup for it must
        // happen no earlier than the list button tap below.
        shadowOf(activity.getPackageManager()).installPackage(player);
        ServerRule.await(() -> activity.listAdapter != null);

        // One episode: the list button opens its dialog directly, which lists the choices from the server.
        activity.listButton.performClick();
        RecyclerView choices = activity.listAdapter.recyclerView;
        // The choices come from their own served request, so the dialog's two rows are awaited.
        ServerRule.await(() -> rows(choices).getChildCount() == 2);
        assertTrue(activity.listAdapter.itemDialog.isShowing());
        // Row 1 is the second served choice, whose first field is sd, which the extras check below
        // expects.
        rows(choices).getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("-4081593408203", started.getComponent().getPackageName());
        assertEquals("-4137427983051", started.getComponent().getClassName());
        assertEquals("-4257687067339", started.getAction());
        assertEquals("sd", started.getStringExtra("-4596989483723"));
        assertEquals("1", started.getStringExtra("-5279889283787"));
        assertEquals("e1-4304931707595-826008197835", started.getStringExtra("-4296341773003"));
        // fwd is passed through unchanged from the third extra that open() puts on the intent.
        assertEquals("fwd", started.getStringExtra("-4889047259851"));
        // The device's country is Russia, whose calling code is 7.
        assertEquals("7", started.getStringExtra("-4678593862347"));
    }

    @Test
    public void missingPlayerShowsItsDialogWhoseButtonOpensTheLink() throws Exception {
        // No player package is installed here, so tapping the list button shows missingAppDialog
        // instead of the choices.
        serveEpisodes("e1");
        VideoViewActivity activity = open();
        ServerRule.await(() -> activity.listAdapter != null);

        activity.listButton.performClick();
        assertTrue(activity.listAdapter.missingAppDialog.isShowing());
        // The dialog's button starts an intent whose action and data are fixed, as the checks
        // below show.
        activity.listAdapter.missingAppDialog.findViewById(R.id.button).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("-1637757016779", started.getAction());
        assertEquals("-1753721133771", started.getDataString());
    }
}
