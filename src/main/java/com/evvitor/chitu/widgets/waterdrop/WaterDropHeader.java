package com.evvitor.chitu.widgets.waterdrop;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Pull-to-refresh header of the list screens: the classic arrow, text and progress header.
 */
public class WaterDropHeader extends ClassicsHeader {

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
