// Stand-in for material's NavigationBarView: one button per item of the menu its layout names (app:menu); a click selects the item.
package p6;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class g_2 extends LinearLayout {
    // Carried by callback classes of the app; it declares nothing.
    public interface b_2 {
    }

    // Told of an item the user picks; returning true makes it the selected item.
    public interface c_2 {
        boolean a(MenuItem item);
    }

    private final Menu menu;
    private c_2 listener;

    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
        }
        menu.setGroupCheckable(0, true, true);
        // Any number of items gets a button; material's bar rejects a menu with more than its
        // maximum, five for the bottom bar.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView button = new TextView(context);
            button.setText(item.getTitle());
            button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> {
                if (listener == null || listener.a(item)) item.setChecked(true);
            });
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (menu.size() > 0) menu.getItem(0).setChecked(true);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(c_2 listener) {
        this.listener = listener;
    }
}
