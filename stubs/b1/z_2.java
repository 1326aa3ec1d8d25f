// Stand-in for the navigation library's look-up of the NavController a view carries (as its tag), or null.
package b1;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class z_2 implements Function1<View, i_2> {
    public static final z_2 j = new z_2();

    @Override
    public i_2 invoke(View view) {
        // Reads the plain tag, whereas the navigation library keeps the controller under its own
        // keyed tag.
        return view.getTag() instanceof i_2 ? (i_2) view.getTag() : null;
    }
}
