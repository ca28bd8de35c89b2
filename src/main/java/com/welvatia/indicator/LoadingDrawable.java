/*
 * Draws a twelve-spoke spinner whose rotation advances in 30° steps, driven by a repeating
 * ValueAnimator. The spoke path is cached for the current bounds size. draw rotates the canvas by
 * the current angle, then draws the same path twelve times, each time turned another 30° with a
 * different alpha.
 */
package com.welvatia.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

import com.scwang.smart.drawable.PaintDrawable;

/**
 * Load indicator base drawable
 */
public class LoadingDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int angle = 0;
    public ValueAnimator animator;

    public Path spokesPath = new Path();
    public int lastWidth = 0;
    public int lastHeight = 0;

    public LoadingDrawable() {
        // The animator counts from 30 to 3600 over 10 s, which is ten full turns. A null
        // interpolator makes it linear. Snapping to 30° gives about 120 visible steps per cycle.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // 辐条半径
        float diameter = Math.max(1, width / 22f);

        // The path is rebuilt only when the bounds size changes.
        if (lastWidth != width || lastHeight != height) {
            spokesPath.reset();
            //辐条右端的圆
            spokesPath.addCircle(width - diameter, height / 2f, diameter, Path.Direction.CW);
            //中间的矩形和左端的圆，组成一根辐条
            spokesPath.addRect(width - 5 * diameter, height / 2f - diameter, width - diameter, height / 2f + diameter, Path.Direction.CW);
            spokesPath.addCircle(width - 5 * diameter, height / 2f, diameter, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();

        //旋转状态
        canvas.rotate(angle, width / 2f, height / 2f);
        for (int i = 0; i < 12; i++) {
            //每根辐条的透明度递增
            mPaint.setAlpha((i + 5) * 17);
            //旋转30°，画下一个位置
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(spokesPath, mPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int delta = (Integer) animation.getAnimatedValue();
        // Integer division snaps the value to a multiple of 30, for example 95 becomes 90.
        // Redrawing then only shows whole spoke positions.
        angle = (delta / 30) * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is attached on start and removed in stop, so no updates or
            // invalidations happen while stopped.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // This also removes any other listeners that were registered on the animator.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
