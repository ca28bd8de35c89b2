/*
 * Renders a list of VideoBean items as titled cells: checked items get the selected background and
 * accent text colour, and items flagged for download show a badge that is either an in-progress
 * image loaded by Glide or a static complete icon. Callers change row state through select,
 * markDownloaded and markNotDownloaded. Each of these adopts the list it is given, edits its beans
 * in place and rebinds every row with notifyDataSetChanged. Clicks go to the optional
 * onItemClickListener with the row position and its title TextView.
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

public class TvAndComicDownloadAdapter extends RecyclerView.Adapter<TvAndComicDownloadAdapter.TvAndComicDownloadViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    public final LayoutInflater inflater;
    /**
     * Backing list read on every bind. The state-changing methods replace it with the list they
     * receive and mutate those beans directly, so the caller and the adapter share the same
     * objects.
     */
    public List<VideoBean> videos;
    public Context context;
    public onItemClickListener listener;

    public TvAndComicDownloadAdapter(Context context, List<VideoBean> videos) {
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvAndComicDownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvAndComicDownloadViewHolder(inflater.inflate(R.layout.item_pop_tv_set_num_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TvAndComicDownloadViewHolder holder, int position) {
        // Both branches set background and text colour, because a recycled holder keeps whatever
        // the previous row bound to it left behind.
        if (videos.get(position).isCheck()) {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_commen));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white_alpha80));
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
        }

        // Visibility is set in every branch for the same recycling reason. A bean with isDownload
        // false hides the badge whatever isCompleteDownload says.
        if (videos.get(position).isDownload()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if (videos.get(position).isCompleteDownload()) {
                // Cancels any Glide request still aimed at this recycled ImageView. Without it, an
                // in-progress image loaded for an earlier row could arrive after the static
                // complete icon is set and replace it.
                Glide.with(context).clear(holder.downloadIcon);
                holder.downloadIcon.setImageResource(R.drawable.ic_video_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }

        holder.nameText.setText(videos.get(position).getTitle());
        // A new click handler is attached on each bind. It reads the listener field at click time,
        // so a listener set after binding still gets clicks, and it reports the position passed to
        // this bind.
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
     * Checks only the item at position and unchecks every other one. For example, five items with
     * position 2 leave just index 2 checked, and a position outside 0..size-1 leaves all of them
     * unchecked. The whole list is then rebound.
     */
    public void select(List<VideoBean> videoBeans, int position) {
        videos = videoBeans;
        for (int i = 0; i < videoBeans.size(); i++) {
            if (position == i) {
                videoBeans.get(i).setCheck(true);
            } else {
                videoBeans.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets only the download flag and leaves isCompleteDownload as it is, so the badge shows
     * whichever icon that flag selects. A position outside the list throws from List.get before
     * anything is redrawn.
     */
    public void markDownloaded(List<VideoBean> videoBeans, int position) {
        videos = videoBeans;
        videoBeans.get(position).setDownload(true);
        notifyDataSetChanged();
    }

    public void  markNotDownloaded(List<VideoBean> videoBeans, int position) {
        videos = videoBeans;
        videoBeans.get(position).setDownload(false);
        notifyDataSetChanged();
    }

    public class TvAndComicDownloadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView nameText;
        public ImageView downloadIcon;
        public TvAndComicDownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameText = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }

    /**
     * Installed through setListener. While it is null, taps on rows are ignored.
     */
    public interface onItemClickListener {
        void itemClick(int position, TextView textView);
    }
}
