/*
 * Cancels the dialog on a tap, whichever button index arrives in which.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dialog button that cancels the dialog.
 */
public final class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
