// Stand-in for material's TextInputLayout: the frame around one text field, with the password-toggle
// end icon when its layout asks for one (app:endIconMode="password_toggle").
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ui.ClickRouter;

import com.valberex.go.R;

public class TextInputLayout extends FrameLayout {
    // Carried by callback classes of the app; it declares nothing.
    public interface f_2 {
    }

    // endIconMode's value for the password toggle (res/values/attrs.xml).
    private static final int PASSWORD_TOGGLE = 1;

    private boolean passwordToggle;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("endIconMode".equals(attrs.getAttributeName(i))) passwordToggle = attrs.getAttributeIntValue(i, 0) == PASSWORD_TOGGLE;
        }
    }

    // The field comes in from the layout; with the password toggle an end icon is put over its end,
    // and its click switches the field's masking (ClickRouter's default branch).
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Unlike material's layout, a second EditText is taken without error and gets its own
        // icon, and no floating hint, error text or counter is drawn.
        super.addView(child, index, params);
        if (passwordToggle && child instanceof EditText) {
            a7.s_2 delegate = new a7.s_2();
            delegate.f = (EditText) child;
            ImageButton endIcon = new ImageButton(getContext());
            endIcon.setImageResource(R.drawable.password_toggle);
            endIcon.setOnClickListener(new ClickRouter(5, delegate));
            super.addView(endIcon, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }
}
