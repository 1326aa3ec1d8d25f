// Stand-in for material's TextInputLayout: the frame around one text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextInputLayout extends FrameLayout {
    // Carried by callback classes of the app; it declares nothing.
    public interface f_2 {
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
