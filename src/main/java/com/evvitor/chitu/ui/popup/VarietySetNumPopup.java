/*
 * Episode picker popup that shows a copy of the caller's episode list with the current episode
 * checked and lets the user reverse the order. A tap dismisses the popup, moves the check and
 * posts an EpisodeSelectEvent. The event carries the tapped episode's index in the caller's
 * unreversed list, found by matching collection numbers, because sorting reverses only the private
 * copy.
 */
package com.evvitor.chitu.ui.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.od.util.AppContext;
import com.od.event.EpisodeSelectEvent;
import com.od.bus.EventBus;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.VideoBean;
import com.evvitor.chitu.ui.dialog.VarietyAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description: 选集
 */
public class VarietySetNumPopup extends PopupWindow {

    private RecyclerView recyclerView;
    /**
     * Private copy that the adapter shows and the sort toggle reverses; the caller's list keeps
     * its order.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    private VarietyAdapter adapter;
    private TextView sortText;

    public VarietySetNumPopup(Context context, List<VideoBean> videoList, String vod_name, String vod_logo, int checkedIndex){
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_variety_set_num, null);
        recyclerView = contentView.findViewById(R.id.rv_list);
        sortText = contentView.findViewById(R.id.tv_sort);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // checkedIndex is an index, not a collection number. setCheck also changes the caller's beans,
        // which this.videoList shares.
        for (int i = 0; i < videoList.size(); i++) {
            if(checkedIndex==i){
                videoList.get(i).setCheck(true);
            }else{
                videoList.get(i).setCheck(false);
            }
        }
        this.videoList.addAll(videoList);
        adapter = new VarietyAdapter(context, this.videoList, vod_name);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(checkedIndex);

        adapter.setListener(new VarietyAdapter.onItemClickListener() {
            @Override
            public void itemClick(int position) {
                dismiss();
                // collection ends up as the index in the caller's unreversed list whose collection
                // number equals the tapped row's. For example, rows shown as 3,2,1 with a tap on
                // position 0 give index 2. With no match it stays 0.
                int collection = 0;

                for (int i = 0; i < videoList.size(); i++) {
                    if(VarietySetNumPopup.this.videoList.get(position).getCollection() == videoList.get(i).getCollection()) {
                        collection = i;
                    }
                }

                // Moves the check to the tapped row in the displayed list before the event is
                // posted.
                adapter.select(VarietySetNumPopup.this.videoList,position);
                EventBus.getDefault().post(new EpisodeSelectEvent(collection));
            }
        });

        contentView.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enabled state of sortText records which label is showing. Each tap flips it
                // and reverses the list.
                if(sortText.isEnabled()){
                    sortText.setEnabled(false);
                    sortText.setText(AppContext.getContext().getResources().getString(R.string.str_order));
                }else{
                    sortText.setEnabled(true);
                    sortText.setText(AppContext.getContext().getResources().getString(R.string.str_reverse_order));
                }
                Collections.reverse(VarietySetNumPopup.this.videoList);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_shop_anim);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }
    @Override
    public void showAsDropDown(View anchor) {
        // 7.0以上的系统特殊处理一下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Works like the download popup but adds a fixed 100 px instead of the navigation bar
            // height; for example, 2340 − 900 + 100 = 1540 px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+100;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

}
