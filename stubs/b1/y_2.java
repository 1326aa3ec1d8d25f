// Stand-in for the navigation library's step to a view's parent, used to walk up the view tree.
package b1;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class y_2 implements Function1<View, View> {
    public static final y_2 j = new y_2();

    @Override
    public View invoke(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }
}
