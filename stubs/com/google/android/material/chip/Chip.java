// Stand-in for material's Chip: a short label in a chip group.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Not checkable, unlike material's Chip.
 */
public class Chip extends TextView {
    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
