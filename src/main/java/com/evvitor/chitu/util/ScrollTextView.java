/*
 * Shows a vertical ticker that cycles through a list of strings using two stacked TextViews.
 * setList stores the list, and startScrolling shows the first entry and posts scrollRunnable after
 * three seconds. Each run fills both views, slides them by scrollDistance over 300 ms and reposts
 * itself until stopScrolling removes it. The two views swap top and bottom roles on every run,
 * tracked by flipped.
 */
package com.evvitor.chitu.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.shuangy.syspba.R;

import java.util.List;

public class ScrollTextView extends LinearLayout {
    public TextView topView;
    public TextView bottomView;
    public Handler handler;
    public List<String> items;
    public boolean flipped = false;
    public int topFromY;
    public int topToY;
    public int bottomFromY;
    public int bottomToY;
    public int index = 0;
    //滚动距离
    public int scrollDistance = 100;
    //定时滚动
    public boolean scrolling = false;
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            //控制头部和尾部数据交替显示
            flipped = !flipped;
            // When index reaches the last slot it points at the copy of the first item that
            // setList appended, so it restarts at 0. Example: [A,B] is stored as [A,B,A]; runs
            // show B, then A, then index resets and B comes again.
            if (index == items.size() - 1) {
                index = 0;
            }
            if (flipped) {
                topView.setText(items.get(index++));
                bottomView.setText(items.get(index));
            } else {
                bottomView.setText(items.get(index++));
                topView.setText(items.get(index));
            }
            topFromY = flipped ? 0 : scrollDistance;
            topToY = flipped ? -scrollDistance : 0;
            ObjectAnimator topObjectAnimator = ObjectAnimator.ofFloat(topView, "translationY", topFromY, topToY);
            topObjectAnimator.setDuration(300).start();
            bottomFromY = flipped ? scrollDistance : 0;
            bottomToY = flipped ? 0 : -scrollDistance;
            ObjectAnimator bottomObjectAnimator = ObjectAnimator.ofFloat(bottomView, "translationY", bottomFromY, bottomToY);
            bottomObjectAnimator.setDuration(300).start();
            handler.postDelayed(scrollRunnable, 3000);
        }
    };

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        topView = contentView.findViewById(R.id.tv_banner1);
        bottomView = contentView.findViewById(R.id.tv_banner2);
        handler = new Handler();
    }

    public List<String> getList() {
        return items;
    }

    public void setList(List<String> items) {
        this.items = items;
        // Appending the first item lets the last entry scroll on into the first; this changes the
        // caller's list in place, so that list must be mutable.
        if (items.size() > 1) {
            items.add(items.get(0));
        }
    }

    public void startScrolling() {
        // Reads index 0 before any size check, so the list must hold at least one item; a single
        // item is shown without scrolling.
        topView.setText(this.items.get(0));
        if (items.size() > 1) {
            if (!scrolling) {
                scrolling = true;
                handler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            scrolling = false;
        }
    }

    public void stopScrolling() {
        handler.removeCallbacks(scrollRunnable);
        scrolling = false;
    }
}
