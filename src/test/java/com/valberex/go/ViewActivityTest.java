/*
 * Tests ViewActivity's three-field form. fill sets name, email and text and taps send, and each
 * test checks the posted fields, the toast, or the mode chosen by an intent extra. With that extra
 * set to 1 the screen changes its title and sends to a second path, which is left unserved so the
 * error path runs.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    @Rule public ServerRule server = new ServerRule();

    /**
     * Returns right after the tap; callers await the toast themselves because the send runs in the
     * background.
     */
    private ViewActivity fill(Intent intent, String email) {
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        activity.nameField.setText("Ann");
        activity.emailField.setText(email);
        activity.textField.setText("Hello");
        activity.findViewById(R.id.button).performClick();
        return activity;
    }

    @Test
    public void sendPostsTheThreeFieldsAndResetsThem() throws Exception {
        server.serve(-27167042624203L, "ok");
        ViewActivity activity = fill(new Intent(), "ann@example.com");

        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("-27106913082059", ShadowToast.getTextOfLatestToast());
        String log = server.log();
        assertTrue(log.startsWith("POST /-27167042624203"));
        assertTrue(log.contains("field -26539977398987 = Hello\n"));
        assertTrue(log.contains("field -26565747202763 = ann@example.com\n"));
        assertTrue(log.contains("field -26591517006539 = Ann\n"));
        // Checked after the toast, once the answer has been handled, when the name field shows its
        // reset value.
        assertEquals("-27094028180171", activity.nameField.getText().toString());
    }

    @Test
    public void refusedEmailShowsToastAndSendsNothing() throws Exception {
        // The refused values (an empty field) are hidden strings; the first one stands for them.
        fill(new Intent(), "-27154157722315");
        // The refused address is turned down before any request is made, so the toast can be read
        // without waiting.
        assertEquals("-27549294713547", ShadowToast.getTextOfLatestToast());

        // A good address afterwards is the only request the server sees.
        server.serve(-27167042624203L, "ok");
        fill(new Intent(), "ann@example.com");
        ServerRule.await(() -> "-27106913082059".equals(ShadowToast.getTextOfLatestToast()));
        // split with the default limit drops trailing empty pieces, so one POST line gives 2
        // pieces and a count of 1, showing the refused send made no request.
        assertEquals(1, server.log().split("POST ").length - 1);
    }

    @Test
    public void secondModeSendsToItsOwnAddressAndShowsTheError() {
        // Nothing served: the second address answers 404 and the error's text is shown.
        ViewActivity activity = fill(new Intent().putExtra("-26883574782667", 1), "ann@example.com");
        assertEquals("-26956589226699", ((MaterialToolbar) activity.findViewById(R.id.topAppBar)).getTitle());

        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        // The error text carries the requested path, so it names the second address rather than
        // the one the other tests serve.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/-27364611119819"));
    }
}
