/*
 * Shows a full-screen popup that offers casting after a rewarded ad, holding a content layout and
 * a loading layout. Submitting passes true, both layouts and the context to the ClickListener and
 * leaves the popup open, so the listener decides what is shown next. The close icon is the only
 * place the popup touches the two ad objects, releasing or unhooking whichever is non-null before
 * it dismisses.
 */
package com.evvitor.chitu.ui.dialog.cling;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evvitor.chitu.ad.adoset.OsetRewardAd;
import com.od.ads.RewardVideoAdLoader;
import com.shuangy.syspba.R;

/**
 * 看广告投屏弹窗: "watch an ad to cast". The watch button hands both layouts to the listener, which
 * switches to the loading view; closing releases the ad objects.
 */
public class ShowAdClingPop extends PopupWindow {

    public RelativeLayout showLayout;
    public LinearLayout loadingLayout;
    /**
     * Taken from the loading image's background; the popup itself never starts or stops it.
     */
    public AnimationDrawable loadingAnimation;

    /**
     * Null until set; submit taps are ignored while it is null.
     */
    public ClickListener clickListener;

    /**
     * Either ad object may be null. They are only touched when the close icon is tapped.
     */
    public ShowAdClingPop(Context context, RewardVideoAdLoader mRewardAdLoader, OsetRewardAd osetRewardAd) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_ad_cling, null);

        ImageView closeIcon = view.findViewById(R.id.iv_feedback_close);
        View submitText = view.findViewById(R.id.tv_feedback_submit);
        showLayout = view.findViewById(R.id.rl_show);
        loadingLayout = view.findViewById(R.id.ll_loading);
        ImageView loadingImage = view.findViewById(R.id.loadingImageView);
        // The loadingImageView background must be an AnimationDrawable.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mRewardAdLoader) {
                    mRewardAdLoader.release();
                }
                if (null != osetRewardAd) {
                    osetRewardAd.clearCallback();
                }
                dismiss();
            }
        });

        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    // isSubmit is always true from this popup, and the popup stays open.
                    clickListener.click(true, showLayout, loadingLayout, context);
                }
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // Outside taps are ignored, so the close icon, which also frees the ads, is the touch path
        // that closes it.
        setOutsideTouchable(false);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    public interface ClickListener {
        void click(boolean isSubmit, RelativeLayout showLayout, LinearLayout loadingLayout, Context context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
