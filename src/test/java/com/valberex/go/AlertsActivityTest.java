/*
 * Runs AlertsActivity against the test server. On start the screen posts one request and fills its
 * list with a card for each alert in the answer. Tapping a card opens a dialog with that alert's
 * fields, and the toolbar's navigation button closes the screen. When nothing is served, the
 * failed request ends in a toast whose text comes from StringDecoder.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static strings.StringDecoder.decode;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class AlertsActivityTest {
    @Rule public ServerRule server = new ServerRule();

    @Test
    public void alertsFillListAndTapShowsDialog() throws Exception {
        // Keys: title, url, xds, date.
        server.serve(-7839689792203L, "[{\"-8110272731851\":\"Title\",\"-8118862666443\":\"Text\",\"-8127452601035\":\"Xds\",\"-8136042535627\":\"d.jpg\"}]");
        AlertsActivity activity = Robolectric.buildActivity(AlertsActivity.class).setup().get();
        // The answer arrives asynchronously, so the test waits for the first card before reading
        // any view.
        ServerRule.await(() -> activity.recyclerView.findViewById(R.id.card) != null);

        assertTrue(server.log().contains("POST /-7839689792203\n"));
        assertTrue(server.log().contains("field -7753790446283 = -7770970315467\n"));
        assertEquals("Title", ((TextView) activity.recyclerView.findViewById(R.id.title)).getText().toString());
        // The card shows only the title and the Xds value; the value under the second key appears
        // only in the dialog's text view.
        assertEquals("Xds", ((TextView) activity.recyclerView.findViewById(R.id.timer)).getText().toString());

        activity.recyclerView.findViewById(R.id.card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Text", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        assertEquals("Xds", ((TextView) dialog.findViewById(R.id.timer)).getText().toString());

        ((MaterialToolbar) activity.findViewById(R.id.topAppBar)).getNavigationView().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestShowsToast() {
        // Nothing is served, so the request fails and the toast appears asynchronously.
        Robolectric.buildActivity(AlertsActivity.class).setup();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(decode(-8144632470219L), ShadowToast.getTextOfLatestToast());
    }
}
