/*
 * Tests ViewsActivity, the category list, in three list types. The paged type fetches 20 entries
 * at a time as the list nears its end, the second tab of the tabbed type reloads the list, and a
 * failed request for the fetched type shows a toast. start stores the preference flag that
 * onResume checks and builds the activity from a category intent, and entries builds answers whose
 * keys step down from a title key. One test edits preferences between pause and resume so the list
 * drops an entry.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class ViewsActivityTest {
    @Rule public ServerRule server = new ServerRule();

    // List types: the one that shows the tabs, and the ones whose list grows page by page.
    static final String TABBED = "-28807720131275", PAGED = "-7083775548107", FETCHED = "-6800307706571";

    // Entries under the five keys a listener reads (title key first, each next key 2^33 lower).
    static String entries(long titleKey, String... titles) {
        StringBuilder body = new StringBuilder("[");
        for (String title : titles) {
            body.append(body.length() > 1 ? "," : "").append("{\"" + titleKey + "\":\"" + title + "\"");
            // For title key -7607761558219, k = 1 gives -7616351492811, the same second key
            // video() uses in SearchActivityTest; the four values are v1 to v4.
            for (int k = 1; k < 5; k++) body.append(",\"" + (titleKey - k * 8589934592L) + "\":\"v" + k + "\"");
            body.append('}');
        }
        return body.append(']').toString();
    }

    /**
     * Prefix A with count 3 gives A0, A1, A2, so each row's title shows its index in the page.
     */
    static String[] titles(String prefix, int count) {
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) titles[i] = prefix + i;
        return titles;
    }

    // Starts the list as a category tap does; the stored flag says no entry was removed meanwhile,
    // which onResume checks.
    static ActivityController<ViewsActivity> start(String listType) {
        // commit rather than apply, so the flag is written before the activity reads it.
        prefs("-28674576145099").edit().putString("-28910799346379", "-28932274182859").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewsActivity.class)
                .putExtra("-28721820785355", "Drama").putExtra("-28743295621835", "u1").putExtra("-28756180523723", listType);
        // setup runs the lifecycle through resume, so onResume's check of the flag runs here.
        return Robolectric.buildActivity(ViewsActivity.class, intent).setup();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static String title(ViewsActivity activity, int row) {
        // The same two-level walk as rows in VideoViewActivityTest: the first child's first child
        // holds the row views.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.recyclerView.getChildAt(0)).getChildAt(0);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void listFillsPageByPageAndAnItemOpensTheVideo() throws Exception {
        // Two paths with different title keys: A0 to A19 for the first page and P0 to P19 for
        // every later page, so 20 entries become 40 and then 60.
        server.serve("-7453142735563" + PAGED, entries(-7607761558219L, titles("A", 20)));
        server.serve("-7246984305355" + PAGED, entries(-7410193062603L, titles("P", 20)));
        ViewsActivity activity = start(PAGED).get();
        // The first 20 bring the first row within 20 of the end, which fetches the next page.
        ServerRule.await(() -> activity.adapter.getItemCount() == 40);
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
        ViewGroup scroller = (ViewGroup) activity.recyclerView.getChildAt(0);
        // Scrolling by one row's height moves the list far enough to ask for another page, which
        // the P answer fills again.
        scroller.scrollTo(0, scroller.getChildAt(0).getHeight());
        ServerRule.await(() -> activity.adapter.getItemCount() == 60);
        String log = server.log();
        // Both 1 and 2 must appear as values of the same field across the page requests.
        assertTrue(log.contains("field -6246256925387 = 1\n") && log.contains("field -6246256925387 = 2\n"));
        assertTrue(log.contains("field -6177537448651 = u1\n") && log.contains("field -6199012285131 = 1\n"));

        ((ViewGroup) scroller.getChildAt(0)).getChildAt(1).findViewById(R.id.card).performClick();
        // The clicked row is row 1, A1; the second extra checked is 1, which matches that row's
        // index and none of its v values.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("A1", intent.getStringExtra("-6512544897739"));
        assertEquals("1", intent.getStringExtra("-6589854309067"));
    }

    @Test
    public void secondTabReloadsTheListAndResumeDropsTheMarkedEntry() throws Exception {
        server.serve("-7453142735563" + TABBED, entries(-7607761558219L, "A"));
        ActivityController<ViewsActivity> controller = start(TABBED);
        ViewsActivity activity = controller.get();
        ServerRule.await(() -> activity.adapter.getItemCount() == 1);
        // The same path is served again, and the reload must receive this three-entry answer
        // rather than the earlier single entry.
        server.serve("-7453142735563" + TABBED, entries(-7607761558219L, "X", "Y", "Z"));
        activity.tabLayout.getChildAt(1).performClick();
        ServerRule.await(() -> activity.adapter.getItemCount() == 3);
        // tabMode is static, so it holds the last tab chosen; the second tab sets it to 2.
        assertEquals(2, ViewsActivity.tabMode);
        assertEquals("Y", title(activity, 1));

        // The video screen marked entry 1 as removed.
        prefs("-28674576145099").edit().putString("-28910799346379", "-0").commit();
        // The changed flag just above, together with 1.0 here, are what onResume acts on when it
        // drops entry 1 (Y).
        prefs("-6753063066315").edit().putString("-7199739665099", "1.0").commit();
        // Pausing and resuming runs onResume again without rebuilding the activity, so the same
        // adapter is checked.
        controller.pause().resume();
        // Y is gone, so Z moves up to row 1 and the count falls from 3 to 2.
        assertEquals("Z", title(activity, 1));
        assertEquals(2, activity.adapter.getItemCount());
        // onResume also writes a value into the second preferences file.
        assertEquals("-7242689338059", prefs("-6753063066315").getString("-7225509468875", null));
    }

    @Test
    public void searchItemOpensSearchAndNavigationClosesTheList() {
        ViewsActivity activity = start(TABBED).get();
        Toolbar toolbar = activity.findViewById(R.id.topAppBar);
        // performIdentifierAction runs the menu item's action without opening the menu.
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedPageShowsTheToast() {
        // Nothing is served for the fetched type, so its first page request fails.
        start(FETCHED);
        ServerRule.await(() -> ShadowToast.showedToast("-7702250838731"));
    }
}
