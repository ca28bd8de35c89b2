package com.evvitor.chitu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container the ad views are added to.
 */
public class LimitLayout extends FrameLayout {

    public LimitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
