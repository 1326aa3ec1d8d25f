// Stand-in for androidx's AlertController: the settings an alert dialog is built from.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    // Settings by their short names: d title, f message, g/h positive button text and listener,
    // i/j negative button text and listener, k cancelable, l dismiss listener, p content view.
    public static final class b_2 {
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;
        public boolean k = true;
        public DialogInterface.OnDismissListener l;
        public View p;
    }

    public static class AlertParams {
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
    }
}
