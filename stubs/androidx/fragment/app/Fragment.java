// Stand-in for androidx Fragment: a part of a screen whose view its host makes and later removes.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Set by E() once the view is gone. */
    public boolean N;
    FragmentActivity activity;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called when the host removes the view. */
    public void E() {
        N = true;
    }

    /** The activity the fragment is in, or null before it is added. */
    public final FragmentActivity k() {
        return activity;
    }

    /** The activity, which must be there. */
    public final FragmentActivity S() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** The context, which must be there. */
    public final Context T() {
        return S();
    }

    /** For hosts: joins the activity of the container and makes the view for it. */
    public final View createView(ViewGroup container) {
        // Unlike androidx, no fragment manager attaches the fragment or runs onAttach and onCreate
        // first; the activity comes from unwrapping the container's context, and saved state is
        // always null.
        Context context = container.getContext();
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = (FragmentActivity) context;
        return onCreateView(LayoutInflater.from(container.getContext()), container, null);
    }
}
