/*
 * A full-screen popup offers two choices, the tv_photo and tv_camera rows, plus a cancel row.
 * Tapping tv_photo closes the popup and reports 1 to the registered ItemClickListener, and tapping
 * tv_camera reports 2. Tapping the cancel row or ll_top only closes it and reports nothing. The
 * listener is optional, so a choice simply closes the popup when none is set. On Android N and
 * later, showAsDropDown resizes the popup to the space below its anchor before showing it.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.shuangy.syspba.R;

/**
 * 更新圖片弹窗
 */
public class EditMinePop extends PopupWindow {
    public LinearLayout llTop;
    public TextView photoText,cameraText,cancelText;
    /**
     * Stays null until setItemClickListener is called; every click handler checks for null, so
     * with no listener a choice only closes the popup.
     */
    public ItemClickListener itemClickListener;

    public EditMinePop(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_edit_mine, null);

        llTop = view.findViewById(R.id.ll_top);
        photoText = view.findViewById(R.id.tv_photo);
        cameraText = view.findViewById(R.id.tv_camera);
        cancelText = view.findViewById(R.id.tv_cancel);


        photoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, so it is already closed when
                // the listener reacts to the choice.
                dismiss();
                if (null != itemClickListener) {
                    itemClickListener.ItemClik(1);
                }
            }
        });

        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != itemClickListener) {
                    itemClickListener.ItemClik(2);
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Taps on ll_top close the popup the same way cancel does, with no callback.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        // Both dimensions are MATCH_PARENT, so the popup content spans the whole window unless
        // showAsDropDown later changes the height.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可触
        setTouchable(true);
        //设置可外部点击
        setOutsideTouchable(true);
        //设置可获取焦点
        setFocusable(true);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background2));
    }

    public interface ItemClickListener {
        void ItemClik(int type);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void showAsDropDown(View anchor){
        // Only on SDK 24 and higher is the constructor's MATCH_PARENT height replaced; on older
        // versions that height is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);

            // The height is the screen height minus the anchor's visible bottom edge, plus 100
            // pixels. For example, a 2000 px screen with the anchor's bottom at 300 gives 2000 -
            // 300 + 100 = 1800.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom+100);
        }

        super.showAsDropDown(anchor );
    }

}
