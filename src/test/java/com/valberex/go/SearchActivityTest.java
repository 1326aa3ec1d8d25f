/*
 * Drives SearchActivity under Robolectric against a local ServerRule. The first test serves a
 * two-result answer for the search list path, submits an empty query and then a real one with
 * Enter, and checks the request count and that the results sit side by side in the grid. The
 * second test checks the clear button's visibility, that it empties the field, and that the
 * toolbar's up button closes the screen. Views are found by their visible text through find, and
 * ServerRule.await polls until background answers reach the screen.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static strings.StringDecoder.decode;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule public ServerRule server = new ServerRule();

    // A result row as the search list reads it (title, image, type, url, id keys).
    static String video(String title) {
        return "{\"-7607761558219\":\"" + title + "\",\"-7616351492811\":\"i.jpg\",\"-7624941427403\":\"t\",\"-7633531361995\":\"u\",\"-7642121296587\":\"1\"}";
    }

    /**
     * Sets the text first and then sends a single ACTION_DOWN Enter with no matching ACTION_UP, so
     * a listener that acts on the down event sees the text just set.
     */
    static void enter(EditText field, String text) {
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    // The search list is the one-request list whose URL ends with the search list type.
    @Test
    public void enterFillsGridSideBySideAndEmptyFieldSendsNothing() throws Exception {
        // Registers the answer for the search list path before the activity exists, so the first
        // real query finds it; the log count further down looks for that same path.
        server.serve(decode(-7453142735563L) + decode(-12916341136075L), "[" + video("Cats") + "," + video("Dogs") + "]");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.search);

        // The field's empty text is the hidden string the listener compares with.
        enter(search, decode(-12985060612811L));
        // The empty submit just before this must send nothing, so this is the one request the
        // count below allows.
        enter(search, "pets");
        ServerRule.await(() -> find(activity, "Dogs") != null);
        // await only waits until the row exists; idling the main looper then runs pending layout,
        // so the screen positions read below are settled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("pets", SearchActivity.searchQuery);
        // Counts POST requests to the path: split with limit -1 keeps trailing pieces, so a log
        // holding the line once gives 2 pieces and a count of 1.
        assertEquals(1, server.log().split("POST /-7453142735563-12916341136075\n", -1).length - 1);
        // Two columns of 110dp fit on the 320dp screen: the second result sits beside the first.
        int[] first = new int[2], second = new int[2];
        // getLocationOnScreen fills index 0 with x and index 1 with y, so equal y and a larger x
        // mean the second card is in the same row to the right.
        find(activity, "Cats").getLocationOnScreen(first);
        find(activity, "Dogs").getLocationOnScreen(second);
        assertEquals(first[1], second[1]);
        assertTrue(second[0] > first[0]);
    }

    @Test
    public void clearButtonShowsWithTextAndEmptiesFieldAndUpCloses() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.search);
        View clear = activity.findViewById(R.id.clear);

        search.setText("cats");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals(decode(-12980765645515L), search.getText().toString());
        // The watcher hides the button for the text its own hidden empty string gives.
        search.setText(decode(-12864801528523L));
        assertEquals(View.INVISIBLE, clear.getVisibility());

        ((MaterialToolbar) activity.findViewById(R.id.topAppBar)).getNavigationView().performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Searches the whole decor view, so a match anywhere in the window counts; it returns null
     * when nothing matches, which keeps the await condition above polling.
     */
    static View find(SearchActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
