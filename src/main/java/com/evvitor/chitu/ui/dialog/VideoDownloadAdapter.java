/*
 * Binds a list of VideoBean items to rows that show a prefixed title and a download-state icon.
 * The icon is hidden when an item is not marked for download. It shows a static completed image
 * once the download is complete, and otherwise an in-progress drawable loaded through Glide. Row
 * clicks go to the registered listener with the position and the title view. markDownloaded and
 * markNotDownloaded swap in the caller's list, flip one item's download flag and redraw every row.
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

public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.VideoDownloadViewHolder> {

    /**
     * Replaced by the mark methods, so it always refers to the most recent list a caller passed
     * in.
     */
    private List<VideoBean> videos;
    private Context context;
    private final LayoutInflater inflater;
    private onItemClickListener itemClickListener;
    private String titlePrefix;

    public VideoDownloadAdapter(Context context, List<VideoBean> videos,String titlePrefix) {
        this.context = context;
        this.videos = videos;
        this.titlePrefix = titlePrefix;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public VideoDownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoDownloadViewHolder(inflater.inflate(R.layout.item_pop_video_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoDownloadViewHolder holder, final int position) {
        // Visibility is set in both branches because holders are recycled, and a row reused from a
        // downloading item would otherwise keep its icon.
        if (videos.get(position).isDownload()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if (videos.get(position).isCompleteDownload()){
                // Clearing the Glide request first stops a pending in-progress load from later
                // overwriting the completed image on this recycled view.
                Glide.with(context).clear(holder.downloadIcon);
                holder.downloadIcon.setImageResource(R.drawable.ic_video_download_complete);
            } else {
                // Loaded through Glide rather than setImageResource, which is why the completed
                // branch must clear the Glide request before setting its own image.
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }
        // A space is always inserted, so a prefix "Episode" and a title "3" give "Episode 3".
        holder.nameView.setText(titlePrefix + " " + videos.get(position).getTitle());


        // A new listener is attached on each bind so the reported position matches this holder's
        // current row; itemClickListener is read at click time, so a listener set after binding
        // still receives clicks.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(position, holder.nameView);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 标记为没有下载
     */
    public void markNotDownloaded(List<VideoBean> videos, int position) {
        // The position must be valid in the passed list or get throws; notifyDataSetChanged then
        // rebinds every row, not only the changed one.
        this.videos = videos;
        videos.get(position).setDownload(false);
        notifyDataSetChanged();
    }

    /**
     * 标记为下载
     */
    public void markDownloaded(List<VideoBean> videos, int position) {
        // Same steps as markNotDownloaded with the flag set to true; a bound row shows the
        // in-progress icon until the item also reports complete.
        this.videos = videos;
        videos.get(position).setDownload(true);
        notifyDataSetChanged();
    }

    public class VideoDownloadViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout clickLayout;
        private TextView nameView;
        private ImageView downloadIcon;

        public VideoDownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);

        }
    }

    /**
     * 监听器
     */
    public interface onItemClickListener {
        /**
         * Receives the clicked row's position and its title TextView.
         */
        void itemClick(int position, TextView view);
    }

}
