/*
 * Declares a ScrollView subclass that only passes the XML inflation constructor through and
 * changes no scrolling behavior.
 */
package com.evvitor.chitu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the video detail screen.
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
