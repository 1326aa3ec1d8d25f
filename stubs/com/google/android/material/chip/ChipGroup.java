// Stand-in for material's ChipGroup: lays its chips out in a row.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChipGroup extends LinearLayout {
    public ChipGroup(Context context, AttributeSet attrs) {
        // Chips never wrap, unlike material's.
        super(context, attrs);
    }
}
