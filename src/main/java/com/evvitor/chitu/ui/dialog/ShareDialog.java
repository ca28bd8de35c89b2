/*
 * A bottom-aligned dialog offers two share targets and a cancel row. onCreate inflates
 * dialog_share, wires the clicks through initViews, sets the content and then applies the window
 * layout. Both share targets first check the network and show a no-network toast when offline.
 * When online, ll_wx opens an SMS compose screen with the share URL as its body, and ll_pyq passes
 * the same URL to AppUtil.shareLink. In both cases the matching flag is set and the dialog closes.
 * shareData must be assigned before either target is tapped.
 */
package com.evvitor.chitu.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.od.network.NetworkUtil;
import com.od.config.AppUtil;
import com.od.util.AppContext;
import com.od.util.ToastUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.VideoShareDataEntry;

/**
 * 分享的dialog
 */

public class ShareDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Used for inflation, the network check and starting the SMS activity. It must be an Activity,
     * because onClick casts it to Activity.
     */
    public Context context;

    public LinearLayout llWx;
    public LinearLayout llPyq;

    public TextView cancelText;

    /**
     * Not set by the constructor and not null-checked in onClick, so the caller must fill it in
     * before a share target is tapped.
     */
    public VideoShareDataEntry shareData;

    //是否是分享到短信
    public boolean smsSelected;

    //是否是分享到朋友圈
    public boolean pyqSelected;

    /**
     * Called from onCreate before setContentView; this dialog handles all three click targets
     * itself.
     */
    public final void initViews(View view) {
        llWx = view.findViewById(R.id.ll_wx);
        llPyq = view.findViewById(R.id.ll_pyq);

        cancelText = view.findViewById(R.id.tv_cancel);

        llWx.setOnClickListener(this);
        llPyq.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Runs after setContentView in onCreate. It pins the window to the bottom edge at full width
     * with wrap-content height.
     */
    public final void setupWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wx:
                // When offline, neither flag changes and the dialog stays open after the toast.
                if (NetworkUtil.isConnected(context)){
                    // The two flags are set so that exactly one is true after a successful share.
                    smsSelected = true;
                    pyqSelected = false;

                    // ACTION_SENDTO with an "smsto:" URI and no number, plus the sms_body extra,
                    // opens a messaging app with the share URL already in the message body.
                    Intent smsIntent = new Intent();
                    smsIntent.setAction(Intent.ACTION_SENDTO);
                    smsIntent.setData(Uri.parse("smsto:"));
                    smsIntent.putExtra("sms_body",shareData.getApp_share_url());
                    ((Activity)context).startActivity(smsIntent);

                    dismiss();
                } else {
                    ToastUtil.show(AppContext.getContext().getResources().getString(R.string.str_no_net));
                }
                break;
            case R.id.ll_pyq:
                if (NetworkUtil.isConnected(context)){
                    pyqSelected = true;
                    smsSelected = false;

                    // Unlike the SMS path, no Intent is built here; the URL is handed to
                    // AppUtil.shareLink.
                    AppUtil.shareLink(shareData.getApp_share_url());
                    dismiss();
                } else {
                    ToastUtil.show(AppContext.getContext().getResources().getString(R.string.str_no_net));
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


    /**
     * Only stores the context; the views are not inflated until onCreate.
     */
    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View baseView = View.inflate(context, R.layout.dialog_share, null);
        // Listeners are attached before the view becomes the content, and the window is configured
        // last.
        initViews(baseView);
        setContentView(baseView);
        setupWindow();
    }
}
