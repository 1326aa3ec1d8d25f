// Stand-in for the font helper: the typeface of the chips.
package a5;

import android.content.res.Resources;
import android.graphics.Typeface;

public final class a_2 {
    // The app's own font file is not among the resources, so the default face stands in.
    public static Typeface f(Resources resources) {
        return Typeface.DEFAULT;
    }
}
