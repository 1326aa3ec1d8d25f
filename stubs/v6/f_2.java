// Stand-in for the material shape drawable factory: a drawable in the theme's background colour.
package v6;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class f_2 {
    // The elevation is not drawn; the colour is the theme's android:colorBackground.
    public static Drawable e(Context context, float elevation) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        int color = a.getColor(0, Color.WHITE);
        a.recycle();
        return new ColorDrawable(color);
    }
}
