/*
 * Closes the given SearchActivity on click, whatever the mode, since both branches end in
 * finish().
 */
package app.ui;

import android.view.View;

import com.valberex.go.SearchActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int mode;

    public ExitClickListener(final SearchActivity activity, int mode) {
        this.mode= mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The two branches do the same thing, so mode does not change the result.
        switch (mode) {
            case 0:
                String query = SearchActivity.searchQuery;
                activity.finish();
                break;

            default:
                String searchQuery = SearchActivity.searchQuery;
                activity.finish();
                break;

        }
    }
}
