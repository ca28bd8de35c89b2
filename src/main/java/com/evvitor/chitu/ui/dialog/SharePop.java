/*
 * A bottom-sheet dialog offers four share actions and a close row. Tapping llWX, llCircle, llCopy
 * or llSave closes the dialog and then reports 1, 2, 3 or 4 to the optional ItemClickListener. The
 * dialog performs no sharing itself. The constructor applies the BaseDialog style and removes the
 * title bar. onCreate then inflates dg_bottom_share_layout, wires the rows, sets the content and
 * configures the window, in that order.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.shuangy.syspba.R;

/**
 * 分享弹窗
 */
public class SharePop extends AppCompatDialog {
    public LinearLayout llWx;
    public LinearLayout llCircle;
    public LinearLayout llCopy;
    public LinearLayout llSave;
    public TextView closeText;
    /**
     * May stay null; each row checks it, so without a listener a tap only closes the dialog.
     */
    public ItemClickListener itemClickListener;
    public Context context;

    public interface ItemClickListener {
        void ItemClik(int type);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up the five views by id and gives each one its own listener; the callers of this
     * dialog see only the numeric codes.
     */
    public final void initViews(View view) {
        llWx = view.findViewById(R.id.llWX);
        llCircle = view.findViewById(R.id.llCircle);
        llCopy = view.findViewById(R.id.llCopy);
        llSave = view.findViewById(R.id.llSave);
        closeText = view.findViewById(R.id.tvClose);

        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the callback, so the dialog is already closing when the
                // listener acts on the code.
                dismiss();
                if (null != itemClickListener) {
                    itemClickListener.ItemClik(1);
                }
            }
        });

        llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != itemClickListener) {
                    // 2 stands for llCircle, just as 1 stands for llWX.
                    itemClickListener.ItemClik(2);
                }
            }
        });

        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != itemClickListener) {
                    itemClickListener.ItemClik(3);
                }
            }
        });

        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != itemClickListener) {
                    // 4 is the highest code; closeText sends none.
                    itemClickListener.ItemClik(4);
                }
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SharePop(Context context) {
        super(context, R.style.BaseDialog);
        // A window feature has to be requested before content is added, and the constructor runs
        // before onCreate calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }

    /**
     * Runs after setContentView in onCreate. The view parameter is not read here.
     */
    public final void setupWindow(View view) {
        getWindow().setGravity(Gravity.BOTTOM);
        // The window background is cleared to transparent.
        getWindow().setBackgroundDrawableResource(com.kc.openset.R.color.transparent);
        setCancelable(true);
        // Both the back key and touches outside the sheet cancel the dialog.
        setCanceledOnTouchOutside(true);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // SOFT_INPUT_STATE_VISIBLE asks for the soft keyboard to be shown when this window takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View baseView = View.inflate(context, R.layout.dg_bottom_share_layout, null);
        initViews(baseView);
        setContentView(baseView);
        // Window settings are applied after the content is set.
        setupWindow(baseView);
    }
}
