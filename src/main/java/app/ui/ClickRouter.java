/*
 * Routes one View click to one of several actions, picked by the kind code given at construction;
 * target is the object that action works on, and each case casts it to the type it expects. The
 * cases open a view intent and dismiss a dialog, finish an activity, replace an edit field's text,
 * move from the link screen to GoActivity, clear a text field, call u() on a target, or switch
 * password masking on a field while keeping the cursor where it was.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valberex.go.AlertsActivity;
import com.valberex.go.GoActivity;
import com.valberex.go.SearchActivity;
import com.valberex.go.VideoViewActivity;
import com.valberex.go.ViewLinkViewoActivity;
import com.valberex.go.ViewsActivity;
import strings.StringDecoder;

public final class ClickRouter implements View.OnClickListener
{
    /**
     * Picks the branch in onClick: values 0–4, 6 and 7 have their own case, and every other value,
     * 5 included, goes to the default branch.
     */
    public final int kind;

    /**
     * Cast to a different type in each case, so it must match the type that kind's case expects or
     * onClick throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view)
    {
        int kind = this.kind;

        Object target = this.target;

        switch (kind) {

        case 0:

            i6.b_2 dialog = (i6.b_2)target;

            Intent intent = new Intent(StringDecoder.decode(-1637757016779L),
                Uri.parse(StringDecoder.decode(-1753721133771L)));

            dialog.a().dismiss();

            // Started from the static VideoViewActivity.instance rather than from the dialog; the
            // intent is built before the dialog is dismissed.
            VideoViewActivity.instance.startActivity(intent);

            return;

        case 1:

            Activity activity = (AlertsActivity)target;

            AlertsActivity instance = AlertsActivity.instance;

            activity.finish();

            return;

        case 2:

            TextView textView = (EditText)target;

            String searchQuery = SearchActivity.searchQuery;

            textView.setText(StringDecoder.decode(-12980765645515L));

            return;

        case 3:

            ViewLinkViewoActivity linkActivity = (ViewLinkViewoActivity)target;

            int defaultMode = ViewLinkViewoActivity.DEFAULT_MODE;

            // getClass() makes a null linkActivity throw here, before any intent is built.
            linkActivity.getClass();

            // GoActivity is started before finish(), so the link screen is replaced and not left
            // behind on the back stack.
            linkActivity.startActivity(new Intent(linkActivity, GoActivity.class));

            linkActivity.finish();

            return;

        case 4:

            Activity viewsActivity = (ViewsActivity)target;

            androidx.appcompat.app.AppCompatActivity currentActivity = ViewsActivity.currentActivity;

            viewsActivity.finish();

            return;

        case 6:

            a7.e_2 clearIcon = (a7.e_2)target;

            // When the field is null, both the clear and the q() call are skipped.
            EditText editText = clearIcon.i;

            if (editText != null) {

                Editable text = editText.getText();

                // Clears the field's Editable in place; a null Editable skips only the clear, and
                // q() still runs.
                if (text != null)

                    text.clear();

                clearIcon.q();
            }

            return;

        case 7:
            ((a7.k_2)target).u();
            return;

        default:

            a7.s_2 delegate = (a7.s_2)target;

            TextView field = delegate.f;

            if (field != null) {

                // Captured before the masking changes so the cursor can be put back at the same
                // offset afterwards; -1, meaning no selection, is skipped below.
                int selectionEnd = field.getSelectionEnd();

                TextView currentField = delegate.f;

                TextView targetField;

                PasswordTransformationMethod method;

                // Toggle between hidden and visible password text
                if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {

                    targetField = delegate.f;

                    method = null;

                } else {

                    targetField = delegate.f;

                    method = PasswordTransformationMethod.getInstance();
                }

                // Passing null removes masking and shows plain text, while the shared
                // PasswordTransformationMethod instance masks it again; a masked field becomes
                // plain on one click and masked on the next.
                targetField.setTransformationMethod(method);

                if (selectionEnd >= 0)

                    delegate.f.setSelection(selectionEnd);

                delegate.q();
            }
        }
    }

    /**
     * Pairs a kind with its target; nothing here checks that the two match.
     */
    public ClickRouter(int kind, Object target)
    {
        this.kind = kind;

        this.target = target;
    }
}
