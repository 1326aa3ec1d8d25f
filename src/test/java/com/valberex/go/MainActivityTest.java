/*
 * Tests MainActivity's start-up flow and navigation against the test server. On start it requests
 * a start-up answer and, if the answer's show flag allows, shows it as an alert dialog whose
 * button opens the answer's link. Launch extras can carry a notice that is shown the same way. The
 * bottom bar swaps the hosted tab between a list on home and a grid on the dashboard, and the
 * toolbar menu starts the search, alerts and about screens.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MainMenuHandler;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public ServerRule server = new ServerRule();

    // The start-up answer as MainMenuHandler reads it: show flag, cancel flag, title, message, button, link.
    static String answer(String show) {
        // Only the show flag changes between tests; the other fields stay fixed so the dialog's
        // texts can be checked.
        return "[{\"-12461074602699\":\"" + show + "\",\"-12482549439179\":\"c\",\"-12495434341067\":\"News\","
                + "\"-12521204144843\":\"Update out\",\"-12555563883211\":\"Open\",\"-12607103490763\":\"http://news\"}]";
    }

    @Test
    public void startsOnHomeTabAndShowsTheStartUpAnswer() throws Exception {
        server.serve(-12203376564939L, answer("1"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Home, the starting tab, shows its list without a grid.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.navigation_home).isChecked());

        ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("News", shadowOf(dialog).getTitle().toString());
        assertEquals("Update out", shadowOf(dialog).getMessage().toString());
        // The start-up request carries this header, which the request log shows as a name and a
        // value.
        assertTrue(server.log().contains("-11632145914571: -11687980489419"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://news", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void startUpAnswerMarkedNotToShowOpensNoDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Calling the handler directly skips the server, and with this flag value the answer is
        // not shown.
        new MainMenuHandler(activity).onResponse(answer("-12473959504587"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bottomNavigationSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.nav_view);
        ViewGroup host = activity.findViewById(R.id.nav_host_fragment_activity_main);

        // Child 1 of the bar is the dashboard item. Each switch leaves exactly one view in the
        // host, so the old tab is replaced, not stacked.
        bar.getChildAt(1).performClick();
        assertEquals(1, host.getChildCount());
        assertTrue(((RecyclerView) activity.findViewById(R.id.recyclerview)).getLayoutManager() instanceof GridLayoutManager);
        assertTrue(bar.getMenu().findItem(R.id.navigation_dashboard).isChecked());

        bar.getChildAt(0).performClick();
        assertEquals(1, host.getChildCount());
        assertFalse(((RecyclerView) activity.findViewById(R.id.recyclerview)).getLayoutManager() instanceof GridLayoutManager);
        assertTrue(bar.getMenu().findItem(R.id.navigation_home).isChecked());
    }

    @Test
    public void noticeFromLaunchExtrasOpensItsLink() {
        // The keys of the second language set, as the default locale never matches a hidden string.
        Intent intent = new Intent().putExtra("-11894138919627", "1")
                .putExtra("-12070232578763", "Notice").putExtra("-12096002382539", "a -12177606761163 b -12177606761163")
                .putExtra("-12130362120907", "Read").putExtra("-12143247022795", "http://notice");
        // No wait is needed, because the notice dialog is built from the extras during setup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notice", shadowOf(dialog).getTitle().toString());
        // Every occurrence of -12177606761163 in the message becomes -12186196695755, as both
        // places in the message show.
        assertEquals("a -12186196695755 b -12186196695755", shadowOf(dialog).getMessage().toString());
        assertEquals("Read", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("-12748837411531", opened.getAction());
        assertEquals("http://notice", opened.getDataString());
    }

    @Test
    public void toolbarMenuOpensSearchAlertsAndAboutAndBackFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.topAppBar);
        // performIdentifierAction runs each item's handler as a tap would, and each handler starts
        // its own screen.
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.alerts, 0);
        assertEquals(AlertsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.about, 0);
        assertEquals(AroundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Pressing back on the home tab finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
