/*
 * Covers two uses of StateListener, chosen by its second argument. On a SideSheetBehavior it sets
 * the state at once when given no view, waits while the sheet's parent has a layout pending, and
 * refuses the dragging state. As an error listener on AroundActivity it shows a toast only for
 * kind 0.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.valberex.go.AroundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class StateListenerTest {

    @Test
    public void sideSheetStateIsSetAtOnceOrAfterThePendingLayoutAndDraggingIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SideSheetBehavior behavior = new SideSheetBehavior();
        // With no view to wait for, the state is applied immediately.
        assertTrue(new StateListener(behavior, 3).a(null));
        assertEquals(3, behavior.state);

        FrameLayout parent = new FrameLayout(activity);
        View sheet = new View(activity);
        parent.addView(sheet);
        activity.setContentView(parent);
        // Idling the main looper runs the first layout, so the requestLayout that follows leaves a
        // new layout pending.
        shadowOf(Looper.getMainLooper()).idle();
        behavior.o = new WeakReference<>(sheet);
        parent.requestLayout();
        // Because a layout is still pending, state 5 waits: the state stays 3 until the looper
        // runs, and then the sheet is hidden.
        new StateListener(behavior, 5).a(sheet);
        assertEquals(3, behavior.state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, behavior.state);
        assertEquals(View.GONE, sheet.getVisibility());

        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> new StateListener(behavior, 1).a(sheet));
        assertEquals("STATE_DRAGGING should not be set externally.", refused.getMessage());
    }

    @Test
    public void errorShowsTheToastOnlyForKindZero() {
        AroundActivity activity = Robolectric.buildActivity(AroundActivity.class).setup().get();
        // A null error is enough here, because the kind alone decides whether the toast appears.
        new StateListener(activity, 1).onErrorResponse(null);
        assertNull(ShadowToast.getLatestToast());
        new StateListener(activity, 0).onErrorResponse(null);
        assertEquals("-1586217409227", ShadowToast.getTextOfLatestToast());
    }
}
