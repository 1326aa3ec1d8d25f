/*
 * Opens an ad's link in whichever app handles a view intent. It uses the position fixed at bind
 * time to read the entry from the adapter's list when clicked.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final AdsAdapter adapter;
    public final int position;
    public final View view;


    @Override
    public void onClick(View v) {
        AdItem adItem = adapter.items.get(position);
        // The context comes from the view given at bind time, not from the clicked view v.
        Context context = view.getContext();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adItem.link));
        context.startActivity(intent);
    }

    public LinkClickListener(AdsAdapter adapter, int position, View view) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
    }
}
