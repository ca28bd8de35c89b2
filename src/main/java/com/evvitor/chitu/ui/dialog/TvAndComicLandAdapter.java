/*
 * Renders VideoBean titles as cells in which the checked item gets the selected background, accent
 * text colour and a visible play indicator loaded through Glide. Unchecked items get the normal
 * land background and secondary text colour, and their indicator is hidden. select marks exactly
 * one bean checked in the list it is given, adopts that list and rebinds all rows. Taps report
 * only the row position to the optional listener.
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

public class TvAndComicLandAdapter extends RecyclerView.Adapter<TvAndComicLandAdapter.TvAndComicLandViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Shared with the caller: select replaces this reference and edits the beans themselves rather
     * than copies.
     */
    public List<VideoBean> videos;
    public Context context;
    public onItemClickListener listener;

    public TvAndComicLandAdapter(Context context, List<VideoBean> videos) {
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvAndComicLandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvAndComicLandViewHolder(inflater.inflate(R.layout.item_pop_land_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TvAndComicLandViewHolder holder, int position) {
        // Each branch sets background, text colour and indicator visibility, so a recycled holder
        // shows no state left over from another row.
        if (videos.get(position).isCheck()) {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_commen));
            holder.playIcon.setVisibility(View.VISIBLE);
            // The indicator image is requested again on every bind of a checked row. Unchecked
            // rows only hide the view and keep whatever image it last held.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
            holder.playIcon.setVisibility(View.GONE);
        }

        holder.nameText.setText(videos.get(position).getTitle());
        // Attached anew on each bind. The listener field is read when the tap happens, so
        // setListener may be called after rows are bound; the reported position is the one given
        // to this bind.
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
     * Exactly the bean at position becomes checked and all others unchecked. For example, with 4
     * items and position 3 only the last is checked, while a negative or too-large position leaves
     * none checked. notifyDataSetChanged then rebinds every row.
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


    public class TvAndComicLandViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView nameText;
        public ImageView playIcon;
        public TvAndComicLandViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameText = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    /**
     * Set through setListener. With no listener, taps do nothing.
     */
    public interface onItemClickListener {
        void itemClick(int position);
    }
}
