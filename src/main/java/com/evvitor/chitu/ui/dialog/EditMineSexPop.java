/*
 * A full-screen popup offers three choices, tv_boy, tv_girl and tv_secret, plus a cancel row. The
 * row whose string matches the current value passed to the constructor starts in the accent color
 * and the other two in the plain text color. Tapping a choice recolors the rows, closes the popup,
 * and reports 1, 2 or 3 to the optional ItemClickListener. Cancel and ll_top close the popup
 * without a callback. On Android N and later, showAsDropDown shrinks the height to the space below
 * the anchor.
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

import com.od.util.AppContext;
import com.shuangy.syspba.R;

/**
 * 修改性別弹窗
 */
public class EditMineSexPop extends PopupWindow {
    public LinearLayout llTop;
    public TextView boyText,girlText,secretText,cancelText;
    public ItemClickListener itemClickListener;
    /**
     * Must not be null, because the constructor calls sex.equals on it at once. It is matched
     * against the str_man, str_women and str_secrecy resources.
     */
    public String sex;

    public EditMineSexPop(Context context, String sex) {
        super(context);
        this.sex = sex;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_edit_mine_sex, null);

        llTop = view.findViewById(R.id.ll_top);
        boyText = view.findViewById(R.id.tv_boy);
        girlText = view.findViewById(R.id.tv_girl);
        secretText = view.findViewById(R.id.tv_secret);
        cancelText = view.findViewById(R.id.tv_cancel);

        // The comparison strings come from AppContext's resources, not from the context passed in,
        // while the colors come from the context passed in. If the value matches none of the three
        // strings, no branch runs and the rows keep the colors set in the layout.
        if (sex.equals(AppContext.getContext().getResources().getString(R.string.str_man))) {
            // color_commen marks the current choice; color_text_commen1 is used for the other two
            // rows.
            boyText.setTextColor(context.getResources().getColor(R.color.color_commen));
            girlText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
            secretText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
        } else if (sex.equals(AppContext.getContext().getResources().getString(R.string.str_women))) {
            boyText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
            girlText.setTextColor(context.getResources().getColor(R.color.color_commen));
            secretText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
        } else if (sex.equals(AppContext.getContext().getResources().getString(R.string.str_secrecy))) {
            boyText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
            girlText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
            secretText.setTextColor(context.getResources().getColor(R.color.color_commen));
        }

        boyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recolor happens just before dismiss(), so the new highlight is seen only if
                // this same instance is shown again. A new instance recolors from its constructor
                // argument instead.
                boyText.setTextColor(context.getResources().getColor(R.color.color_commen));
                girlText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
                secretText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));

                dismiss();
                if (null != itemClickListener) {
                    // 1 is reported for tv_boy; tv_girl reports 2 and tv_secret reports 3.
                    itemClickListener.ItemClik(1);
                }
            }
        });

        girlText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boyText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
                girlText.setTextColor(context.getResources().getColor(R.color.color_commen));
                secretText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));

                dismiss();
                if (null != itemClickListener) {
                    itemClickListener.ItemClik(2);
                }
            }
        });

        secretText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boyText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
                girlText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
                secretText.setTextColor(context.getResources().getColor(R.color.color_commen));

                dismiss();
                if (null != itemClickListener) {
                    itemClickListener.ItemClik(3);
                }
            }
        });

        // Cancel closes the popup without touching the row colors or the listener.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Tapping ll_top behaves like cancel.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        // MATCH_PARENT in both directions; showAsDropDown may replace the height later.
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
        // Below SDK 24 the popup keeps its MATCH_PARENT height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);

            // The height is the display height minus the anchor's visible bottom, plus 100 px. For
            // example, 1920 - 400 + 100 = 1620.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom+100);
        }

        super.showAsDropDown(anchor );
    }

}
