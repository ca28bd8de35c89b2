/*
 * A RecyclerView adapter shows one row per VodFeedbackEntry: its title, and a selected or
 * unselected icon taken from the entry's isCheck flag. A tap on a row only reports its position to
 * the optional listener and changes no state itself. For the icon to move, the caller must pass
 * that position to selectEntry, which checks that one entry, clears all the others and redraws
 * every row.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.VodFeedbackEntry;

import java.util.List;

/**
 * 反馈标签list
 *
 */
public class FeedbackTagAdapter extends RecyclerView.Adapter<FeedbackTagAdapter.FeedbackTagViewHolder> {

    public Context context;
    /**
     * The list must not be null; getItemCount and onBindViewHolder read it directly. selectEntry
     * can replace it with another list.
     */
    public List<VodFeedbackEntry> feedbackEntries;
    public final LayoutInflater layoutInflater;

    public FeedbackTagAdapter.onItemClickListener itemClickListener;

    public FeedbackTagAdapter(Context context, List<VodFeedbackEntry> feedbackEntries) {
        this.context = context;
        this.feedbackEntries = feedbackEntries;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FeedbackTagAdapter.FeedbackTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedbackTagAdapter.FeedbackTagViewHolder(layoutInflater.inflate(R.layout.item_video_land_feedback_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackTagAdapter.FeedbackTagViewHolder holder, int position) {
        // The icon comes only from the entry's check flag, so rows redrawn after selectEntry show
        // the new selection.
        if (feedbackEntries.get(position).isCheck()) {
            holder.selectIcon.setImageResource(R.drawable.ic_mine_history_selector);
        } else {
            holder.selectIcon.setImageResource(R.drawable.ic_mine_history_unselector);
        }
        holder.titleText.setText(feedbackEntries.get(position).getTitle());

        // A new click listener is attached on every bind and captures the position of that bind.
        // After selectEntry, notifyDataSetChanged rebinds all rows, so those captured positions
        // are refreshed.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.itemClick(position);
                }
            }
        });
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    public void setItemClickListener(FeedbackTagAdapter.onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Uses the current list, which may be the one passed in most recently to selectEntry.
        return feedbackEntries.size();
    }

    public class FeedbackTagViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llClick;
        public TextView titleText;
        public ImageView selectIcon;

        public FeedbackTagViewHolder(@NonNull View itemView) {
            super(itemView);
            llClick = itemView.findViewById(R.id.ll_click);
            titleText = itemView.findViewById(com.alimm.tanx.ui.R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }

    //刷新选择指定item
    public void selectEntry(List<VodFeedbackEntry> feedbackEntries, int position) {
        // The passed list replaces the adapter's list before the flags are set, so the flags and
        // the displayed rows come from the same list.
        this.feedbackEntries = feedbackEntries;
        // At most one entry ends up checked. With 3 entries and position 1 the flags become false,
        // true, false. A position outside 0..size-1, such as -1, clears every entry.
        for (int i = 0; i < feedbackEntries.size(); i++) {
            if (position == i) {
                feedbackEntries.get(i).setCheck(true);
            } else {
                feedbackEntries.get(i).setCheck(false);
            }
        }
        // A full redraw is used because two rows may change at once: the old selection and the new
        // one.
        notifyDataSetChanged();
    }
}
