package com.evvitor.chitu.ui.popup;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.shuangy.syspba.R;

/**
 * Full-screen "ad loading" popup shown while a reward video is awaited. Callers start and stop
 * {@link #animation} themselves.
 */
public class AdPopupWindow extends PopupWindow {

    public AnimationDrawable animation;

    public AdPopupWindow(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_layout_ad_loading, null);
        ImageView loadingImage = view.findViewById(R.id.loadingImageView);
        // The loadingImageView background must be an AnimationDrawable.
        animation = (AnimationDrawable) loadingImage.getBackground();

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(false);
        setFocusable(true);
        setBackgroundDrawable(activity.getResources().getDrawable(R.color.popupwindow_background1));
    }
}
