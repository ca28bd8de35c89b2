/*
 * Full-screen popup that asks the user to pick one of six fixed playback-problem reasons and type
 * a comment, then hands both to a ClickListener. The constructor turns the reason strings into
 * VodFeedbackEntry objects for a single-column tag list. Picking an entry selects it and switches
 * the submit button to its active colors. The window is set up as focusable and outside-touchable
 * with match-parent size. Submit scans the entries for the checked one and passes its 1-based
 * index with the trimmed text, but only when the text is non-empty. On Android N and later,
 * showAsDropDown resizes the window to the space below the anchor.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.od.config.ViewUtil;
import com.od.gd.StringUtil;
import com.od.util.ToastUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.data.beans.VodFeedbackEntry;

import java.util.ArrayList;
import java.util.List;

public class VideoFeedbackPop extends PopupWindow {
    private Context context;
    private EditText inputView;
    private RecommandVideosEntity video;
    private String sourceTag;
    private ImageView closeView;
    private TextView submitView;
    private RecyclerView listView;
    /**
     * Reason labels in display order; this order defines the 1-based index reported on submit.
     */
    private List<String> feedbackReasons = new ArrayList<>();
    private List<VodFeedbackEntry> feedbackEntries = new ArrayList<>();
    private FeedbackTagVertalAdapter tagAdapter;
    private ClickListener clickListener;
    /**
     * 1-based reason index sent on submit; it stays 1 if no entry is checked and keeps the last
     * value across repeated submits.
     */
    private int selectedIndex = 1;
    private String feedbackText = "";

    public VideoFeedbackPop(final Context context, RecommandVideosEntity video, String sourceTag) {
        super(context);
        this.context = context;
        this.video = video;
        this.sourceTag = sourceTag;
        feedbackReasons.add("播放卡顿");
        feedbackReasons.add("片源错误");
        feedbackReasons.add("字幕有问题");
        feedbackReasons.add("音画不同步");
        feedbackReasons.add("进度拖动失败");
        feedbackReasons.add("无法播放");
        // Inflated with a null parent because the popup supplies the window; the size comes from
        // setWidth and setHeight below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_feedback_video, null);
        closeView = contentView.findViewById(R.id.iv_feedback_close);
        submitView = contentView.findViewById(R.id.tv_feedback_submit);
        inputView = contentView.findViewById(R.id.et_input);
        listView = contentView.findViewById(R.id.rv_list);
        RelativeLayout rlTop = contentView.findViewById(R.id.rl_top);
        // A span count of 1 makes the grid a single vertical column of reasons.
        listView.setLayoutManager(new GridLayoutManager(context, 1));
        // Tapping the top area only hides the keyboard; it does not dismiss the popup.
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.hideKeyboard(inputView);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // One entry per reason in the same order, so adapter positions map directly to
        // feedbackReasons indices.
        for (int i = 0; i < feedbackReasons.size(); i++) {
            VodFeedbackEntry entry = new VodFeedbackEntry();
            entry.setTitle(feedbackReasons.get(i));
            feedbackEntries.add(entry);
        }
        tagAdapter = new FeedbackTagVertalAdapter(context, feedbackEntries);
        listView.setAdapter(tagAdapter);
        tagAdapter.setItemClickListener(new FeedbackTagVertalAdapter.onItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Selection state is kept on the entries themselves, and submit reads it back
                // through isCheck; the submit styling changes on the first pick and is not
                // reverted.
                tagAdapter.selectEntry(feedbackEntries, position);
                submitView.setTextColor(context.getResources().getColor(R.color.white));
                submitView.setBackground(context.getResources().getDrawable(R.drawable.bg_video_detail_land_feedback_submit_selector));
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop does not stop at the first match, so the last checked entry wins: with
                // entries 1 and 3 checked, selectedIndex becomes 4.
                for (int i = 0; i < feedbackEntries.size(); i++) {
                    if (feedbackEntries.get(i).isCheck()) {
                        selectedIndex = i + 1;
                    }
                }
                // Trimming turns whitespace-only input into an empty string before the check, so
                // it shows the toast and never reaches the listener.
                feedbackText = inputView.getText().toString().trim();
                if (StringUtil.isEmpty(feedbackText)) {
                    ToastUtil.show("请输入您的意见");
                    return;
                }
                // The popup is not dismissed here; closing after a submit is left to the listener.
                if (clickListener != null) {
                    clickListener.submit(selectedIndex, feedbackText);
                }
            }
        });
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        // Outside touches and focus let the popup be dismissed by tapping outside or pressing
        // Back, and focus also lets the EditText receive keyboard input.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }


    /**
     * 监听器
     */
    public interface ClickListener {
        /**
         * Receives the 1-based reason index and the trimmed, non-empty comment.
         */
        void submit(int selectedIndex, String feedbackText);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height becomes the distance from the anchor's bottom edge to the screen bottom plus
        // 100 pixels, e.g. 1920 - 600 + 100 = 1420; on older versions the match-parent height from
        // the constructor remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }
}
