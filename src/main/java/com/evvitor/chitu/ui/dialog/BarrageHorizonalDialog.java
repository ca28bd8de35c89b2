/*
 * Bottom-anchored dialog with a text field for sending a short barrage line. onCreate inflates the
 * layout, binds views, sizes the window and wires the listeners. The keyboard opens when the
 * dialog shows and again on each touch of the field. A text watcher updates a remaining-character
 * count and toggles the send button, and a click on send passes the trimmed text to the
 * OnSendListener.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.base.input.KeyboardUtil;
import com.shuangy.syspba.R;

public class BarrageHorizonalDialog extends AppCompatDialog implements View.OnClickListener{
    public Context context;
    public EditText input;
    public TextView countView;
    public Button submitButton;
    public OnSendListener sendListener;
    public InputMethodManager inputMethodManager;
    public BarrageHorizonalDialog(Context context) {
        super(context, R.style.dialog_center1);
        // The title bar is removed in the constructor because window features must be requested
        // before content is set in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context=context;
    }

    /**
     * Must run before the listeners in onCreate are added, since they use input, countView and
     * submitButton.
     */
    public final void bindViews(View view) {
        input = view.findViewById(R.id.et_input);
        countView = view.findViewById(R.id.tv_et_num);
        submitButton = view.findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(this);
    }

    public final void configureWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager();
        // Full width and content height with bottom gravity make the dialog sit along the screen's
        // lower edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // This soft input mode asks for the keyboard to be visible when the window gains focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_submit) {
            // Trimming here means leading and trailing spaces never reach the listener.
            String text = input.getText().toString().trim();
            KeyboardUtil.hideKeyboard(input);
            // With no listener set, a send click only hides the keyboard, and the text stays in
            // the field.
            if (sendListener != null) {
                sendListener.sendComment(text);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(context, R.layout.dialog_video_horizonal_barrage, null);
        bindViews(contentView);
        setContentView(contentView);
        configureWindow();
        this.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Focus is requested once the dialog is showing, and then the keyboard is shown
                // for the focused field.
                input.setFocusableInTouchMode(true);
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) input.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                inputMethodManager.showSoftInput(view,InputMethodManager.SHOW_FORCED);
                // Returning false lets the EditText still handle the touch itself, so it places
                // the cursor and takes focus.
                return false;
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the characters left out of 20; for example, 7 typed characters shows 13.
                countView.setText(20-editable.length() + "");
                // The button is enabled while the field holds any character, spaces included; an
                // empty field disables it and greys it out.
                if(editable.length()>0){
                    submitButton.setEnabled(true);
                    submitButton.setTextColor(context.getResources().getColor(com.moqi.sdk.R.color.white));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit_green));
                }else{
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(context.getResources().getColor(R.color.color_999999));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_video_comment_edit));
                }

            }
        });
    }

    /**
     * Implemented by the caller, which gets the trimmed text on each send click.
     */
    public interface OnSendListener {
        void sendComment(String content);
    }

}
