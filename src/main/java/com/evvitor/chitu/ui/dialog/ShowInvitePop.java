/*
 * Shows a full-screen popup with an invite-code field and hands the entered text to a
 * ClickListener that callers set after construction. Confirm dismisses before it calls the
 * listener, so the listener runs with the popup already gone. Cancel and the top area only
 * dismiss.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.shuangy.syspba.R;

/**
 * 填写邀请码弹窗
 */
public class ShowInvitePop extends PopupWindow {
    /**
     * Public, so callers can read or prefill the field directly.
     */
    public EditText inputEdit;
    /**
     * Null until setClickListener is called; a confirm tap then only dismisses.
     */
    public ClickListener clickListener;

    public ShowInvitePop(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_invite, null);
        inputEdit = view.findViewById(R.id.et_invite_code);

        // Confirm closes the popup and reports the trimmed input, which may be empty.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (null != clickListener) {
                clickListener.click(inputEdit.getText().toString().trim());
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Tapping ll_top also closes the popup without calling the listener.
        view.findViewById(R.id.ll_top).setOnClickListener(v -> dismiss());

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // Focusable lets the EditText take keyboard input inside the PopupWindow.
        setFocusable(true);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background2));
    }

    public interface ClickListener {
        void click(String inputStr);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
