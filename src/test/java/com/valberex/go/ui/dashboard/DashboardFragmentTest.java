/*
 * Drives the dashboard tab of MainActivity under Robolectric against ServerRule's local HTTP
 * server, which answers from bodies the test writes beforehand. Each test serves its body first,
 * starts the activity, then uses ServerRule.await to pump the main looper until the answer has
 * been applied. The tests check the card grid and the tap into ViewsActivity, the reuse of loaded
 * items when the view is made again, and the toast shown when nothing is served.
 */
package com.valberex.go.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.valberex.go.MainActivity;
import com.valberex.go.R;
import com.valberex.go.ViewsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    /**
     * The rule gives each test a fresh server and sets app.server before the test body runs, so
     * every activity started inside the test reaches this server.
     */
    @Rule public ServerRule server = new ServerRule();

    // Two categories under the keys DashboardResponseHandler reads; the second lacks its id and is skipped.
    static final String CATEGORIES = "[{\"-16588538174155\":\"Drama\",\"-16597128108747\":\"d.png\",\"-16605718043339\":\"u1\",\"-16614307977931\":\"7\"},"
            + "{\"-16588538174155\":\"News\",\"-16597128108747\":\"n.png\",\"-16605718043339\":\"u2\"}]";

    /**
     * setup() creates, starts and resumes the activity, but the network answer may still be
     * pending when this returns.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Throws if the view has no R.id.title child or that child is not a TextView.
     */
    static String text(View view) {
        return ((TextView) view.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void dashboardTabShowsServedCategoriesInAGridAndATapOpensTheList() throws Exception {
        server.serve(-16382379743947L, CATEGORIES);
        MainActivity activity = start();
        ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(1).performClick();
        // Loops until some view with R.id.title exists, that is, until a row has been inflated
        // from the answer.
        ServerRule.await(() -> activity.findViewById(R.id.title) != null);

        ViewGroup list = activity.findViewById(R.id.recyclerview);
        // The recycler's first child holds the GridLayout as its own first child, and the cards
        // are the grid's children.
        GridLayout grid = (GridLayout) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        // 320dp wide screen, 150dp cells.
        assertEquals(2, grid.getColumnCount());
        // Two categories are served, one is skipped, so the grid has 1 card.
        assertEquals(1, grid.getChildCount());
        assertEquals("Drama", text(grid.getChildAt(0)));
        assertEquals(View.GONE, activity.findViewById(R.id.animationView).getVisibility());
        // The request's header is checked through its line in the server's request log.
        assertTrue(server.log().contains("header -16090321967819: -16107501837003"));

        grid.getChildAt(0).findViewById(R.id.card).performClick();
        // Robolectric records started intents instead of launching them, and this call removes the
        // next one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u1", intent.getStringExtra("-15785379289803"));
        assertEquals("Drama", intent.getStringExtra("-15798264191691"));
        // The string "7" from the body arrives as the int 7.
        assertEquals(7, intent.getIntExtra("-15901343406795", 0));
    }

    @Test
    public void recreatedViewShowsTheLoadedItemsWithoutFetchingAgain() throws Exception {
        server.serve(-16382379743947L, CATEGORIES);
        ViewGroup host = start().findViewById(R.id.nav_host_fragment_activity_main);
        // This fragment lives outside the navigation, so createView can be called twice on the
        // same object.
        DashboardFragment fragment = new DashboardFragment();
        fragment.createView(host);
        ServerRule.await(() -> !fragment.items.isEmpty());

        // The second view is built from fragment.items, which is already filled, so Drama shows
        // without waiting.
        View again = fragment.createView(host);
        assertEquals("Drama", text(again));
        assertEquals(View.GONE, again.findViewById(R.id.animationView).getVisibility());
        // split gives one more piece than there are matches, so 1 means one categories request
        // across both views; without a limit of -1, a match at the very end of the log would not
        // be counted.
        assertEquals(1, server.log().split("POST /-16382379743947").length - 1);
    }

    @Test
    public void failedRequestShowsTheToast() {
        // No body is served in this test, so the dashboard request fails as well.
        MainActivity activity = start();
        ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(1).performClick();
        // The home tab's own request fails too, with its own toast.
        ServerRule.await(() -> ShadowToast.showedToast("-16627192879819"));
    }
}
