// Stand-in for androidx AccessibilityViewCommand: an action performed on a view.
package j0;

import android.view.View;

public interface n_2 {
    boolean a(View view);
}
