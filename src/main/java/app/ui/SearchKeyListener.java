/*
 * Key listener with two modes. Mode 0 copies the EditText text into SearchActivity.searchQuery and
 * sets a new VideoListAdapter on the RecyclerView whenever the text differs from a decoded string.
 * Any other mode passes the event, the view and the AppBarLayout to AppBarLayout.BaseBehavior.C.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valberex.go.SearchActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchKeyListener implements View.OnKeyListener{
    public final int mode;
    public final Object owner;
    public final View view;
    public final ViewGroup container;

    public SearchKeyListener(final Object owner, final View view, final ViewGroup container, int mode) {
        this.mode= mode;
        this.owner = owner;
        this.view = view;
        this.container = container;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0:
                final SearchActivity activity = (SearchActivity) owner;
                final EditText searchBox = (EditText) view;
                final RecyclerView recyclerView = (RecyclerView) container;
                String query = SearchActivity.searchQuery;
                // No key code or action is checked, so each key event that arrives, press and
                // release alike, replaces the adapter while the text differs from the decoded
                // string.
                if (!searchBox.getText().toString().equals(strings.StringDecoder.decode(-12985060612811L))) {
                    SearchActivity.searchQuery = searchBox.getText().toString();
                    recyclerView.setAdapter(new VideoListAdapter(activity.loadingAnimation));
                }
                break;

            default:
                final AppBarLayout appBarLayout = (AppBarLayout) container;
                AppBarLayout.BaseBehavior.C(event, view, appBarLayout);
                break;

        }
        // Returning false in both modes leaves the event unconsumed, so the view's own key
        // handling, such as typing into the box, still runs.
        return false;
    }
}
