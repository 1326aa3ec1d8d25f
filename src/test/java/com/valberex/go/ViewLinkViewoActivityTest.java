/*
 * Opens ViewLinkViewoActivity with a link built like a shared one and checks what it does with the
 * served answer. A non-empty list opens VideoViewActivity for its first entry, and an empty list
 * only hides the progress bar. The id goes through VideoViewActivity.transformId on the way in and
 * is expected back as abc in the request header.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class ViewLinkViewoActivityTest {

    @Rule public ServerRule server = new ServerRule();

    // A VIEW intent as the manifest's filter takes it, with the id encoded as the share button does,
    // under the query key the activity reads.
    private ViewLinkViewoActivity open() {
        // With true, transformId encodes the id; the header check in the first test expects abc
        // again, so the activity reverses the encoding before sending.
        String id = VideoViewActivity.transformId("abc", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("valberex://video?-28068985756363=" + id));
        return Robolectric.buildActivity(ViewLinkViewoActivity.class, link).setup().get();
    }

    @Test
    public void linkOpensFirstVideoOfTheAnswer() throws Exception {
        server.serve(-28077575690955L, "[{\"-28300913990347\":\"First\",\"-28309503924939\":\"img\","
                + "\"-28318093859531\":\"desc\",\"-28326683794123\":\"v1\",\"-28335273728715\":\"x\"},"
                + "{\"-28300913990347\":\"Second\",\"-28309503924939\":\"img2\","
                + "\"-28318093859531\":\"d2\",\"-28326683794123\":\"v2\",\"-28335273728715\":\"x\"}]");
        ViewLinkViewoActivity activity = open();

        // peek leaves the started intent in place, so getNextStartedActivity takes it on the next
        // line.
        ServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), started.getComponent().getClassName());
        // Only the first of the two entries is opened; none of the second entry's values appear in
        // the extras.
        assertEquals("First", started.getStringExtra("-28343863663307"));
        assertEquals("v1", started.getStringExtra("-28391108303563"));
        // The link's id went out decoded in its header.
        assertTrue(server.log().contains("-27691028634315: abc"));
    }

    @Test
    public void emptyAnswerHidesTheProgressBar() throws Exception {
        server.serve(-28077575690955L, "[]");
        ViewLinkViewoActivity activity = open();

        // GONE is awaited because the empty answer arrives in the background.
        ServerRule.await(() -> activity.progressBar.getVisibility() == View.GONE);
        // getNextStartedActivity gives null when nothing was started, so an empty answer opens no
        // video.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
