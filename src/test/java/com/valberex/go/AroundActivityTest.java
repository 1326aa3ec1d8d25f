/*
 * Checks that AroundActivity's button starts an activity with a fixed action and link, and that
 * the toolbar's navigation button finishes the screen.
 */
package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AroundActivityTest {

    @Test
    public void buttonOpensItsLinkAndBackCloses() {
        AroundActivity activity = Robolectric.buildActivity(AroundActivity.class).setup().get();

        activity.findViewById(R.id.instgram).performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // checked only once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("-8960676256459", started.getAction());
        assertEquals("-9076640373451", started.getDataString());

        // The toolbar's navigation button.
        ViewGroup toolbar = activity.findViewById(R.id.topAppBar);
        // The navigation button is found by its type: every ImageButton child of the toolbar is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
