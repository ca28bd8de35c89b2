/*
 * Declares a RecyclerView subclass that only passes the XML inflation constructor through and adds
 * no behavior.
 */
package com.evvitor.chitu.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the home feed.
 */
public class FeedRootRecyclerView extends RecyclerView {

    public FeedRootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
