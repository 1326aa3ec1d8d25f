/*
 * Handles a dialog button by opening a URL fixed at construction, as MainMenuHandler does with the
 * link from its reply. It builds a view intent, dismisses the stored dialog, then starts the
 * intent from MainActivity. Any exception along the way is caught and ignored, so a failed open
 * shows no message.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valberex.go.MainActivity;
import strings.StringDecoder;

public final class OpenUrlListener implements DialogInterface.OnClickListener
{
    public final i6.b_2 dialog;

    public final MainActivity activity;

    public final String url;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        String url = this.url;

        i6.b_2 dialogBuilder = this.dialog;

        int defaultValue = MainActivity.defaultValue;

        MainActivity activity = this.activity;

        activity.getClass();

        try {

            // Built first, so if building the intent throws, both the dismiss and the start are
            // skipped and the dialog stays open.
            Intent intent = new Intent(StringDecoder.decode(-12632873294539L), Uri.parse(url));

            dialogBuilder.a().dismiss();

            activity.startActivity(intent);

        } catch (Exception ignored) {}
    }

    public OpenUrlListener(MainActivity activity, String url, i6.b_2 dialog)
    {
        this.activity = activity;

        this.url = url;

        this.dialog = dialog;
    }
}
