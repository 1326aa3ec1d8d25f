// Stand-in for material's MaterialButton: a button with an icon before its text.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconResource(int id) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0);
    }
}
