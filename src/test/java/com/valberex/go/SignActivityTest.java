/*
 * Checks SignActivity's three sign-in routes under Robolectric. The Google result is posted to the
 * served path as headers and the answer's settings are stored. A direct post with nothing served
 * shows the error toast, the Facebook card starts its login screen, and the email card opens
 * SignEmailActivity. Results are fed back through the shadow activity's receiveResult, and
 * ServerRule.await waits for the toast that follows the background request.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    @Rule public ServerRule server = new ServerRule();

    @Test
    public void googleResultPostsTheAccountAndSavesTheAnswersSettings() throws Exception {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        // Served before the click so the post triggered by the result finds an answer; SETTINGS is
        // shared with SignEmailActivityTest, so both sign-in routes are checked against the same
        // body.
        server.serve(-13573471132363L, SignEmailActivityTest.SETTINGS);
        activity.findViewById(R.id.google).performClick();
        // receiveResult below is given this same intent, which lets the shadow find the request
        // code the activity used.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());

        // The sign-in service answers with the account; it has no photo.
        Intent answer = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("7", "ann@example.com", "Ann", null));
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, answer);
        // Waiting for the toast waits for the background post and its answer to be handled, so the
        // log and preferences are complete when read.
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);

        String log = server.log();
        assertTrue(log.startsWith("POST /-13573471132363"));
        assertTrue(log.contains("header -13053780089547: Ann"));
        assertTrue(log.contains("header -13075254926027: ann@example.com"));
        assertTrue(log.contains("header -13101024729803: 7"));
        assertTrue(log.contains("header -13156859304651: -13564881197771"));
        // The answer's first setting, v1, is stored under a preferences key that differs from the
        // key it had in the answer.
        assertEquals("v1", activity.preferences.getString("-18929295350475", null));
        assertEquals("-18860575873739", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedPostShowsTheErrorToast() {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        // Calls postCredentials directly with nothing served and no photo, so the request fails
        // without going through any sign-in screen.
        activity.postCredentials("Ann", "ann@example.com", "7", null, "t");
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("-14015852763851", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookCardStartsItsLoginScreenAndTakesTheResultBack() {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        activity.findViewById(R.id.facebook).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(activity.callbackManager.a.containsKey(started.requestCode));
        // A cancelled result with no data is fed back; the test passes as long as handling it does
        // not throw.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void emailCardOpensTheEmailScreenAndBackCloses() {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        activity.findViewById(R.id.email).performClick();
        assertEquals(SignEmailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ViewGroup toolbar = activity.findViewById(R.id.topAppBar);
        // Clicks every ImageButton child of the toolbar rather than one at a fixed index, so the
        // test does not depend on where the navigation button sits.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
