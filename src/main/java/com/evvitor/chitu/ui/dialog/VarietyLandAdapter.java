/*
 * Renders VideoBean titles inside a clickable LinearLayout using the land row layout. The checked
 * item gets the selected background, accent colour and a play indicator loaded by Glide, and all
 * others get the normal land background, secondary text colour and a hidden indicator. select
 * makes one position the only checked bean in the list it receives, adopts that list and rebinds
 * every row. Taps forward the row position to the optional listener, and the category string is
 * kept from the constructor.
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

public class VarietyLandAdapter extends RecyclerView.Adapter<VarietyLandAdapter.VarietyLandViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Read on every bind. select replaces it with the caller's list and mutates those beans
     * directly, so the caller sees the new check flags.
     */
    public List<VideoBean> videos;
    public String category;
    public Context context;
    public onItemClickListener listener;

    public VarietyLandAdapter(Context context, List<VideoBean> videos, String category) {
        this.context = context;
        this.videos = videos;
        this.category = category;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VarietyLandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyLandViewHolder(inflater.inflate(R.layout.item_pop_land_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VarietyLandViewHolder holder, int position) {
        // Every visual property is set in both branches, so recycled holders never show the
        // styling of another row.
        if (videos.get(position).isCheck()) {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_commen));
            holder.playIcon.setVisibility(View.VISIBLE);
            // Requested again on each bind of a checked row. Unchecked rows only set the ImageView
            // to GONE.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.nameText.setText(videos.get(position).getTitle());
        // Replaced on every bind. The listener field is read at tap time and receives the position
        // from this bind.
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
     * The bean at position ends up checked and every other bean unchecked. For example, 3 items
     * with position 1 check only the middle one, and a position of -1 or 3 leaves all unchecked.
     * notifyDataSetChanged redraws the whole list.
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


    public class VarietyLandViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView nameText;
        public ImageView playIcon;
        public VarietyLandViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            nameText = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    /**
     * Installed through setListener. Taps do nothing while it is null.
     */
    public interface onItemClickListener {
        void itemClick(int position);
    }
}
