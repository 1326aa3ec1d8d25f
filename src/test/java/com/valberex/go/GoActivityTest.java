/*
 * Runs GoActivity, the launcher screen, which posts to the test server on start. An answer with a
 * version value shows update text and a download button that opens a link and closes the screen.
 * An answer marked as no update goes straight on to MainActivity, and a failed request turns the
 * same button into a retry. The last test checks the calling code the request sends when the
 * country comes from a CDMA home operator.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class GoActivityTest {

    @Rule public ServerRule server = new ServerRule();

    /**
     * Two leading fields shared by both served answers, so the JSON bodies differ only in the
     * fields being tested.
     */
    private static final String SAVED = "\"-10678663174859\":\"a\",\"-10721612847819\":\"b\",";

    @Test
    public void updateAnswerShowsDownloadButtonThatOpensTheLink() throws Exception {
        server.serve(-10433850038987L, "{" + SAVED + "\"-10730202782411\":\"2.0\",\"-10743087684299\":\"x\"}");
        GoActivity activity = Robolectric.buildActivity(GoActivity.class).setup().get();

        // The answer arrives asynchronously, and the button becoming visible shows that it has
        // been handled.
        ServerRule.await(() -> activity.updateButton.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.update), activity.updateText.getText().toString());
        assertEquals(activity.getString(R.string.download), activity.updateButton.getText().toString());
        assertTrue(server.log().startsWith("POST /-10433850038987"));

        activity.updateButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("-11395922713291", started.getAction());
        assertEquals("-11511886830283", started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherOpensThisScreenAndNoUpdateMovesOnToMainActivity() throws Exception {
        // The first and third fields hold the values that mean "no update", the second not the one that holds the screen.
        server.serve(-10433850038987L, "{" + SAVED + "\"-10730202782411\":\"-10738792717003\","
                + "\"-10751677618891\":\"no\",\"-10768857488075\":\"-10777447422667\"}");
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent shows that the manifest makes GoActivity the entry screen,
        // and the same intent is then used to start it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ActivityInfo found = context.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        assertEquals(GoActivity.class.getName(), found.name);
        GoActivity activity = Robolectric.buildActivity(GoActivity.class, launcher.setClassName(context, found.name)).setup().get();

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it after the wait.
        ServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRequestOffersARetryThatRestartsTheScreen() {
        // Nothing served: the server answers 404.
        GoActivity activity = Robolectric.buildActivity(GoActivity.class).setup().get();

        ServerRule.await(() -> activity.updateButton.getVisibility() == View.VISIBLE);
        // When the request fails, the update text shows a fixed message and the button becomes the
        // retry.
        assertEquals("-11103864937163", activity.updateText.getText().toString());

        activity.updateButton.performClick();
        // The retry starts a new GoActivity and finishes the current one.
        assertEquals(GoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cdmaPhoneSendsTheCallingCodeOfItsHomeOperatorsCountry() throws Exception {
        // No SIM country; the home operator's mobile country code 250 is Russia, whose calling code is 7.
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        // With an empty SIM country the code falls back to the CDMA home operator; 25001 splits
        // into country code 250 and network 01.
        shadowOf(phone).setSimCountryIso("");
        ShadowSystemProperties.override("ro.cdma.home.operator.numeric", "25001");
        GoActivity activity = Robolectric.buildActivity(GoActivity.class).setup().get();

        // Nothing served: the retry button shows once the server has logged the request.
        ServerRule.await(() -> activity.updateButton.getVisibility() == View.VISIBLE);
        assertTrue(server.log(), server.log().contains("field code = 7\n"));
    }
}
