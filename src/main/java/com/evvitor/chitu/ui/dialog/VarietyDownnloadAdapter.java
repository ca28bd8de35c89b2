/*
 * Renders VideoBean titles with a checked highlight and a download badge. Beans flagged for
 * download show either an in-progress image loaded by Glide or, once isCompleteDownload is true, a
 * static complete icon. markDownloaded and markNotDownloaded flip the download flag of one bean in
 * the list they are given, adopt that list and rebind every row. Check flags are only read here,
 * so whatever edits the beans elsewhere decides which row is highlighted. Taps pass the position
 * and the title TextView to the optional listener.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.VideoBean;

import java.util.List;

public class VarietyDownnloadAdapter extends RecyclerView.Adapter<VarietyDownnloadAdapter.VarietyDownloadViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Shared with the caller; the mark methods replace this reference and change the beans
     * themselves.
     */
    public List<VideoBean> videos;
    public String category;
    public Context context;
    public onItemClickListener listener;

    public VarietyDownnloadAdapter(Context context, List<VideoBean> videos, String category) {
        this.context = context;
        this.videos = videos;
        this.category = category;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VarietyDownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyDownloadViewHolder(inflater.inflate(R.layout.item_pop_variety_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VarietyDownloadViewHolder holder, int position) {
        // Both branches set background and text colour, since recycled holders keep the styling of
        // their previous row.
        if (videos.get(position).isCheck()) {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_commen));
        } else {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_999999));
        }

        // Visibility is set on every path. An item that is not flagged for download hides the
        // badge even if its complete flag is set.
        if (videos.get(position).isDownload()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if (videos.get(position).isCompleteDownload()) {
                // Stops any Glide load still targeting this recycled view, so an in-progress image
                // requested for another row cannot overwrite the complete icon set on the next
                // line.
                Glide.with(context).clear(holder.downloadIcon);
                holder.downloadIcon.setImageResource(R.drawable.ic_video_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }

        holder.nameText.setText(videos.get(position).getTitle());
        // A new handler is attached per bind. It reads the listener field at tap time and passes
        // the position given to this bind, plus the title view so the caller can act on the tapped
        // cell.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.itemClick(position, holder.nameText);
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
     * Only the download flag changes and isCompleteDownload is left untouched. A position outside
     * the list throws from List.get before notifyDataSetChanged runs.
     */
    public void markDownloaded(List<VideoBean> videoBeans, int position) {
        videos = videoBeans;
        videoBeans.get(position).setDownload(true);
        notifyDataSetChanged();
    }

    /**
     * Clears the flag so the next bind hides the badge for that row, then rebinds all rows.
     */
    public void  markNotDownloaded(List<VideoBean> videoBeans, int position) {
        videos = videoBeans;
        videoBeans.get(position).setDownload(false);
        notifyDataSetChanged();
    }

    public class VarietyDownloadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView nameText;
        public ImageView downloadIcon;
        public VarietyDownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameText = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }

    /**
     * Set through setListener. While it is null, taps are ignored.
     */
    public interface onItemClickListener {
        void itemClick(int position, TextView textView);
    }
}
