/*
 * Handles a dialog button by reading one static field chosen by kind, ItemListAdapter.selectedId
 * for kind 0 and NotificationsFragment.currentPage otherwise; it changes nothing and ignores which
 * button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.valberex.go.ui.notifications.NotificationsFragment;

public final class KindClickListener implements DialogInterface.OnClickListener
{
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (kind) {

        case 0:

            String selectedId = ItemListAdapter.selectedId;

            return;

        default:

            int currentPage = NotificationsFragment.currentPage;
        }
    }

    public KindClickListener(int kind)
    {
        this.kind = kind;
    }
}
