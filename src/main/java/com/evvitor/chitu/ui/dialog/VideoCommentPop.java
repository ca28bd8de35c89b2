/*
 * Popup offering one action on a comment, chosen by whether the comment's user id equals the
 * stored user id. A tap on the label forwards the comment and a type code to the OperateType
 * callback; the click handler itself only makes that call. showAsDropDown first stretches the
 * popup over the space below the anchor on API 24 and later, then shows it.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.od.util.AppContext;
import com.od.comment.CommentItem;
import com.od.user.UserPrefs;
import com.shuangy.syspba.R;

public class VideoCommentPop extends PopupWindow {
    /**
     * Callback set through setOperateType. It may be set after construction because the click
     * handler reads it only when tapped.
     */
    public OperateType operateType;

    public VideoCommentPop(Context context, CommentItem comment) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_comment, null);
        TextView contentText = view.findViewById(R.id.tv_content);
        // the author of a comment may delete it, everyone else may report it
        if (comment.commentBean.getUser_id() == UserPrefs.getUserId()) {
            contentText.setText(AppContext.getContext().getResources().getString(R.string.text_delete));
        } else {
            contentText.setText(AppContext.getContext().getResources().getString(R.string.text_report));
        }
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is derived from the label text set above, so it matches that branch: 1
                // when the delete string is shown, otherwise 2.
                if (contentText.getText().equals(AppContext.getContext().getResources().getString(R.string.text_delete))) {
                    if (operateType != null) {
                        operateType.operate(comment, 1);
                    }
                } else {
                    if (operateType != null) {
                        operateType.operate(comment, 2);
                    }
                }

            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable and outside-touchable, together with the background drawable set below, let a
        // tap outside the popup close it.
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
    }

    public void setOperateType(OperateType operateType){
        this.operateType = operateType;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height becomes the screen height minus the anchor's visible bottom edge. For
            // example, a 1920 px screen with the anchor bottom at 600 gives 1320 px. It is set
            // before super.showAsDropDown so the window is shown at that size; older versions keep
            // the WRAP_CONTENT height.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Type 1 reports the delete label and 2 the report label. Acting on the comment is left to the
     * implementer.
     */
    public interface OperateType {
        void operate(CommentItem comment, int type);
    }
}
