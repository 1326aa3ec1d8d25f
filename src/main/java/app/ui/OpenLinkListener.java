/*
 * Handles a dialog button by opening the link in MainActivity.dialogLink: it builds a view intent
 * from that link, dismisses the dialog and starts the intent from the activity. Any exception in
 * these steps is caught and ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valberex.go.MainActivity;
import strings.StringDecoder;

public final class OpenLinkListener implements DialogInterface.OnClickListener
{
    public final MainActivity activity;

    public final i6.b_2 dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        i6.b_2 dialogBuilder = this.dialog;

        int defaultValue = MainActivity.defaultValue;

        MainActivity activity = this.activity;

        activity.getClass();

        try {

            // The link is read from the activity when the button is clicked, while OpenUrlListener
            // keeps the URL it was given at construction.
            Intent intent = new Intent(StringDecoder.decode(-12748837411531L), Uri.parse(activity.dialogLink));

            dialogBuilder.a().dismiss();

            activity.startActivity(intent);

        } catch (Exception ignored) {}
    }

    public OpenLinkListener(MainActivity activity, i6.b_2 dialog)
    {
        this.activity = activity;

        this.dialog = dialog;
    }
}
