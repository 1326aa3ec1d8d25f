/*
 * Callers fill the public AlertParams P and then call create; only the title, the message and the
 * positive and negative buttons are copied onto a new AlertDialog.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

/**
 * Builds an alert dialog from the title, message and buttons set in P.
 */
public final class DialogBuilder {
    /**
     * Read only inside create, so changes made afterwards do not reach a dialog that is already
     * built.
     */
    public final AlertController.AlertParams P = new AlertController.AlertParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    // A new dialog on each call; a button without text is left out.
    public AlertDialog create() {
        // Every dialog uses the context given to the constructor.
        AlertDialog dialog = new AlertDialog(context);
        dialog.setTitle(P.mTitle);
        dialog.setMessage(P.mMessage);
        if (P.mPositiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
        }
        if (P.mNegativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
        }
        return dialog;
    }
}
