// Stand-in for material's AppBarLayout: a vertical bar holding the toolbar, with a drawable over its status-bar area.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    private Drawable statusBarForeground;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    public void setStatusBarForeground(Drawable drawable) {
        statusBarForeground = drawable;
        invalidate();
    }

    // The status-bar area is the top padding the window insets give the bar.
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (statusBarForeground != null) {
            statusBarForeground.setBounds(0, 0, getWidth(), getPaddingTop());
            statusBarForeground.draw(canvas);
        }
    }

    public static class BaseBehavior {
        // A key that moves up through the scrolling view brings the bar back; one that moves down
        // while the view can still scroll down hides it.
        public static void C(KeyEvent event, View view, AppBarLayout bar) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) return;
            int key = event.getKeyCode();
            if (key == KeyEvent.KEYCODE_DPAD_UP || key == KeyEvent.KEYCODE_PAGE_UP) {
                bar.setVisibility(VISIBLE);
            } else if ((key == KeyEvent.KEYCODE_DPAD_DOWN || key == KeyEvent.KEYCODE_PAGE_DOWN)
                    && view.canScrollVertically(1)) {
                // Hides the bar by visibility, where material's bar scrolls out of view by offset.
                bar.setVisibility(GONE);
            }
        }
    }
}
