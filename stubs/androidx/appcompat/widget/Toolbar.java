// Stand-in for androidx's Toolbar: the platform toolbar with a menu-item listener that returns nothing.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

public class Toolbar extends android.widget.Toolbar {
    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem item);
    }

    public interface h_2 extends OnMenuItemClickListener {
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A click on a menu item of this toolbar is handed to the listener and counts as handled.
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(item -> {
            listener.onMenuItemClick(item);
            // androidx's listener returns its own boolean, which decides this.
            return true;
        });
    }
}
