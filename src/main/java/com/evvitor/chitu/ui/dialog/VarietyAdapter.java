/*
 * Renders VideoBean titles inside a clickable LinearLayout: the checked item gets the selected
 * background, accent colour and a Glide-loaded play indicator, and every other item gets the plain
 * background, grey text and a hidden indicator. select moves the checked mark to one position in
 * the list it receives, adopts that list and redraws all rows. Taps pass the row position to the
 * optional listener. The category string is stored from the constructor.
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

import com.bumptech.glide.Glide;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.VideoBean;

import java.util.List;

public class VarietyAdapter extends RecyclerView.Adapter<VarietyAdapter.VarietyViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Read on every bind. select swaps in the caller's list and mutates its beans in place, so
     * both sides see the same check flags.
     */
    public List<VideoBean> videos;
    public String category;
    public Context context;
    public onItemClickListener listener;

    public VarietyAdapter(Context context, List<VideoBean> videos, String category) {
        this.context = context;
        this.videos = videos;
        this.category = category;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VarietyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyViewHolder(inflater.inflate(R.layout.item_pop_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VarietyViewHolder holder, int position) {
        // Background, colour and indicator visibility are all set in both branches, because a
        // recycled holder would otherwise keep the look of the row it last showed.
        if (videos.get(position).isCheck()) {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_commen));
            holder.playIcon.setVisibility(View.VISIBLE);
            // Loaded again whenever a checked row binds. Unchecked rows just hide the ImageView.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.playIcon.setVisibility(View.GONE);
        }

        holder.nameText.setText(videos.get(position).getTitle());
        // The handler is replaced on each bind and looks up the listener field only when tapped.
        // It reports the position passed to this bind.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves the bean at position as the only checked one. For example, 6 items with position 0
     * check just the first, and a position outside 0..size-1 unchecks them all. Every row is
     * rebound afterwards.
     */
    public void select(List<VideoBean> videoBeans, int position) {
        videos = videoBeans;
        for (int i = 0; i < videoBeans.size(); i++) {
            if (position == i){
                videoBeans.get(i).setCheck(true);
            } else {
                videoBeans.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public class VarietyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView nameText;
        public ImageView playIcon;
        public VarietyViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            nameText = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    /**
     * Installed through setListener. Taps are dropped while it is null.
     */
    public interface onItemClickListener {
        void itemClick(int position);
    }
}
