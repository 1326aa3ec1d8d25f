// Stand-in for material's TabItem: the label of one tab, written as a child of a TabLayout.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class TabItem extends TextView {
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drawn itself; material's TabItem is replaced.
        setGravity(Gravity.CENTER);
    }
}
