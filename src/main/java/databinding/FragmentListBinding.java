/*
 * The constructor takes the views and a layout number, but its body is empty, so no argument is
 * kept in any field.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of fragment_home and fragment_dashboard (layout 1 and 0), found once after inflation.
 * The fragments build it over their root, animation and list views and keep nothing of it.
 */
public final class FragmentListBinding {

    public FragmentListBinding(CoordinatorLayout root, LottieAnimationView animationView, RecyclerView recyclerview,
            int layout) {
    }
}
