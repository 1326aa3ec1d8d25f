// Stand-in for the material alert dialog builder: builds one alert dialog from its settings `a`.
package i6;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class b_2 {
    public final AlertController.b_2 a = new AlertController.b_2();
    private final Context context;
    private androidx.appcompat.app.AlertDialog dialog;

    public b_2(Context context) {
        this.context = context;
    }

    // Builds the dialog on the first call; later calls give the same dialog, so they can dismiss it.
    public androidx.appcompat.app.AlertDialog a() {
        // Settings changed after the first call are ignored; androidx's builder makes a new dialog
        // on each create or show.
        if (dialog == null) {
            dialog = new androidx.appcompat.app.AlertDialog(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            if (a.i != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
            if (a.p != null) dialog.setView(a.p);
            dialog.setCancelable(a.k);
            dialog.setOnDismissListener(a.l);
        }
        return dialog;
    }
}
