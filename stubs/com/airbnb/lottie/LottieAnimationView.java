// Stand-in for Lottie's LottieAnimationView: a loading animation (a turning arc) that plays and stops.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LottieAnimationView extends View {
    /**
     * Always draws a turning arc on a fixed one-second loop, whereas Lottie's view draws the
     * composition its attributes name and loops only as they set.
     */
    final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float angle;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            angle = (Float) a.getAnimatedValue();
            invalidate();
        });
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void playAnimation() {
        animator.start();
    }

    /** Plays. */
    public void g() {
        playAnimation();
    }

    /** Stops. */
    public void c() {
        animator.cancel();
    }

    /** Pauses where it is. */
    public void f() {
        animator.pause();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(6f, 6f, getWidth() - 6f, getHeight() - 6f, angle, 270f, false, paint);
    }
}
