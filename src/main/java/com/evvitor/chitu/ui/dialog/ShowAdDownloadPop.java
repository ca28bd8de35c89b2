/*
 * A full-screen popup offers to unlock a download by watching a rewarded ad, with a tip built from
 * AdPrefs.getAdTimes. The popup owns no ad logic. The submit button hands its show layout, its
 * loading layout and the context to the ClickListener, and the listener decides what to display.
 * The close icon releases the two ad objects given to the constructor, either of which may be
 * null, and then dismisses the popup. The share text opens ExtensionShareActivity and leaves the
 * popup open. Outside touches do not close it, and on Android N and later showAsDropDown limits
 * its height to the space below the anchor.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.od.ads.RewardVideoAdLoader;
import com.od.config.AdPrefs;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ad.adoset.OsetRewardAd;
import com.evvitor.chitu.ui.mine.share.ExtensionShareActivity;

/**
 * 看广告下载资源弹窗
 */
public class ShowAdDownloadPop extends PopupWindow {

    public ImageView closeIcon;
    public TextView submitText;
    public ImageView loadingImage;
    public TextView shareText;

    public TextView tipsText;

    public RelativeLayout showLayout;
    public LinearLayout loadingLayout;
    public AnimationDrawable loadingAnimation;

    /**
     * Optional; when it is null, the submit button does nothing.
     */
    public ClickListener clickListener;

    public Context context;

    public ShowAdDownloadPop(Context context,RewardVideoAdLoader mRewardAdLoader,OsetRewardAd osetRewardAd) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_ad_download, null);

        closeIcon = view.findViewById(R.id.iv_feedback_close);
        submitText = view.findViewById(R.id.tv_feedback_submit);
        shareText =  view.findViewById(R.id.tv_extension_share);
        tipsText = view.findViewById(R.id.tv_tips);

        showLayout = view.findViewById(R.id.rl_show);
        loadingLayout = view.findViewById(R.id.ll_loading);
        loadingImage = view.findViewById(R.id.loadingImageView);
        // The cast requires loadingImageView's background to be an AnimationDrawable; any other
        // background throws ClassCastException here.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();

        // The ad count is converted to a String by concatenation and used as the format argument
        // of str_look_ad_tips2.
        tipsText.setText(context.getResources().getString(R.string.str_look_ad_tips2,"" + AdPrefs.getAdTimes()));

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ad objects are checked for null separately, so a caller can pass only one
                // of them, or neither.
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
                //观看广告点击
                if (null != clickListener) {
                    // isSubmit is always true from this button. The popup does not dismiss itself
                    // here, so the listener decides whether to swap showLayout and loadingLayout
                    // or close the popup.
                    clickListener.click(true,showLayout,loadingLayout,context);
                }
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扩展分享
                Intent intent = new Intent(context, ExtensionShareActivity.class);
                // The popup stays open while the activity starts.
                context.startActivity(intent);
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the window; showAsDropDown may reduce the height later.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可触
        setTouchable(true);
        //设置可外部点击
        setOutsideTouchable(false);
        //设置可获取焦点
        setFocusable(true);

        // Uses popupwindow_background1, a different color resource from the one the edit popups
        // use.
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    public interface ClickListener {
        void click(boolean isSubmit, RelativeLayout showLayout, LinearLayout loadingLayout, Context context);
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showAsDropDown(View anchor){
        // Below SDK 24 the height stays MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);

            // The height is the screen height minus the anchor's visible bottom, plus 100 px. For
            // example, 2340 - 500 + 100 = 1940.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom+100);
        }

        super.showAsDropDown(anchor);
    }

}
