/*
 * Acts for either a SideSheetBehavior or an activity, depending on the constructor used. For a
 * behavior, a() sets the sheet's state to the stored kind. It refuses kinds 1 and 2, applies the
 * state at once when no sheet view is held, and otherwise runs the change now or posts it to the
 * view while a layout is pending. For an activity, onErrorResponse shows a toast when kind is 0.
 */
package app.ui;

import app.network.Callbacks;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;
import strings.StringDecoder;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class StateListener implements Callbacks.ErrorListener, j0.n_2
{
    /**
     * Holds the behavior or the activity; a() needs the behavior constructor and onErrorResponse
     * the activity one, since each casts target to its own type.
     */
    public final Object target;

    public final int kind;

    @Override
    public final boolean a(View view)
    {
        SideSheetBehavior targetState = (SideSheetBehavior)target;

        targetState.getClass();

        int kind = this.kind;

        // Kinds 1 and 2 throw instead; kind 1 gives the message "STATE_DRAGGING should not be set
        // externally."
        if (kind != 1 && kind != 2) {
            Reference reference = targetState.o;

            // With no reference, or one whose view is gone, s(kind) is called at once with no
            // layout check.
            if (reference == null || reference.get() == null) {
                targetState.s(kind);

            } else {

                View sheetView = (View)targetState.o.get();

                a0.h_2 task = new a0.h_2(kind, 1, targetState);

                boolean isLayoutRequested;

                ViewParent parent = sheetView.getParent();

                // Defer the state change while a layout pass is pending on an attached view
                if (parent != null && parent.isLayoutRequested()) {

                    WeakHashMap<View, i0.h0_2> viewProperties = i0.b0_2.a;

                    isLayoutRequested = i0.b0_2.g_2.b(sheetView);

                } else isLayoutRequested = false;

                // The post happens only when the parent has a layout pending and
                // i0.b0_2.g_2.b(sheetView) is true; in every other case the task runs now.
                if (isLayoutRequested)

                    sheetView.post(task);

                else task.run();
            }

            return true;

        } else throw new IllegalArgumentException(a4.a_2.k(new StringBuilder("STATE_"), kind == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }

    @Override
    public final void onErrorResponse(app.network.RequestError error)
    {
        Activity activity = (Activity)target;

        if (kind == 0)

            Toast.makeText(activity, StringDecoder.decode(-1586217409227L),
                Toast.LENGTH_LONG).show();
    }

    public StateListener(androidx.appcompat.app.AppCompatActivity activity, int kind)
    {
        this.kind = kind;

        target = activity;
    }

    public StateListener(SideSheetBehavior behavior, int kind)
    {
        target = behavior;

        this.kind = kind;
    }
}
