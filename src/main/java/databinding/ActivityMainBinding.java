/*
 * Holds the app bar, bottom navigation and toolbar of the main layout as final fields, set once in
 * the constructor.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of activity_main that MainActivity uses, found once after inflation.
 */
public final class ActivityMainBinding {
    public final AppBarLayout appBar;
    public final BottomNavigationView navView;
    public final MaterialToolbar toolbar;

    // root and container are the same CoordinatorLayout, the layout's root.
    public ActivityMainBinding(CoordinatorLayout root, AppBarLayout appBar, CoordinatorLayout container,
            BottomNavigationView navView, MaterialToolbar toolbar) {
        // root and container are taken but not stored, so only these three views can be reached
        // after construction.
        this.appBar = appBar;
        this.navView = navView;
        this.toolbar = toolbar;
    }
}
