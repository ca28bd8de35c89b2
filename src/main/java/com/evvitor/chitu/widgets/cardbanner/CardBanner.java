package com.evvitor.chitu.widgets.cardbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Banner area at the top of the home content list.
 */
public class CardBanner extends FrameLayout {

    public CardBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
