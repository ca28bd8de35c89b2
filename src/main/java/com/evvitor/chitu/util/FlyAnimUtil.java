package com.evvitor.chitu.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Flies an icon inside a layout from one view to another along a curve, then runs a callback (the
 * download popup: from the tapped episode to the "open cache" button).
 */
public class FlyAnimUtil {
    private static final long DURATION_MILLIS = 600;
    private final Context context;
    private final RelativeLayout rootLayout;
    private View startView;
    private View endView;
    private int iconRes;

    public FlyAnimUtil(Context context, RelativeLayout rootLayout) {
        this.context = context;
        this.rootLayout = rootLayout;
    }

    public FlyAnimUtil setStartView(View startView) {
        this.startView = startView;
        return this;
    }

    public FlyAnimUtil setEndView(View endView) {
        this.endView = endView;
        return this;
    }

    public FlyAnimUtil setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** Runs the flight; onEnd runs once the icon has arrived and been removed. */
    public void start(Runnable onEnd) {
        int[] root = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        rootLayout.getLocationInWindow(root);
        startView.getLocationInWindow(from);
        endView.getLocationInWindow(to);
        float x0 = from[0] - root[0] + startView.getWidth() / 2f;
        float y0 = from[1] - root[1] + startView.getHeight() / 2f;
        float x1 = to[0] - root[0] + endView.getWidth() / 2f;
        float y1 = to[1] - root[1] + endView.getHeight() / 2f;
        // control point above the higher end, so the icon arcs
        float cx = (x0 + x1) / 2;
        float cy = Math.min(y0, y1) - Math.abs(x1 - x0) / 2;

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        rootLayout.addView(icon, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MILLIS);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            float u = 1 - t;
            icon.setX(u * u * x0 + 2 * u * t * cx + t * t * x1 - icon.getWidth() / 2f);
            icon.setY(u * u * y0 + 2 * u * t * cy + t * t * y1 - icon.getHeight() / 2f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootLayout.removeView(icon);
                onEnd.run();
            }
        });
        animator.start();
    }
}
