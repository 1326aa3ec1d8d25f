/*
 * Handles a card click in one of two ways, picked by mode. Mode 0 casts the context to
 * SignActivity and passes the MaterialCardView held in data to setCardButton. Any other mode casts
 * the context to VideoViewActivity and opens a share chooser with the String held in data.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valberex.go.R;
import com.valberex.go.SignActivity;
import com.valberex.go.VideoViewActivity;
import com.google.android.material.card.MaterialCardView;

public final class CardClickListener implements View.OnClickListener {
    public final int mode;
    public final Object data;
    public final androidx.appcompat.app.AppCompatActivity context;

    public CardClickListener(final androidx.appcompat.app.AppCompatActivity context, final Object data, int mode) {
        this.mode = mode;
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        // The casts in each branch need context and data to have the types that branch expects, so
        // a listener built with the wrong mode throws ClassCastException on click.
        switch (mode) {
            case 0:
                final SignActivity signActivity = (SignActivity) context;
                final MaterialCardView cardView =
                        (MaterialCardView) data;

                int requestCode = SignActivity.NO_REQUEST_CODE;
                signActivity.setCardButton(cardView);
                break;
            default:
                final VideoViewActivity activity =
                        (VideoViewActivity) context;
                final String value = (String) data;

                final Intent intent =
                        new Intent(strings.StringDecoder.decode(-25771178253003L));
                intent.setType(strings.StringDecoder.decode(-25887142369995L));
                // The extra's text is built in this order: a decoded prefix, the activity's
                // videoTitle, a decoded separator, then the clicked value.
                intent.putExtra(strings.StringDecoder.decode(-25934387010251L),
                                        strings.StringDecoder.decode(-26046056159947L) +
                                                activity.videoTitle +
                                                strings.StringDecoder.decode(-26071825963723L) + value);
                // The chooser is titled with the app_name string resource.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                break;

        }
    }
}
