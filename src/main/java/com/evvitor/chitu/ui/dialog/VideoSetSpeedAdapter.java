/*
 * Shows playback speed options as rows, drawing the entry flagged as selected in green and the
 * others in white. A row click only reports its position to the registered listener. selectSpeed
 * is what changes the highlight: it takes the given list, marks only the chosen position as
 * selected, clears every other entry and redraws all rows.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.VideoSetSpeedEntry;

import java.util.List;

public class VideoSetSpeedAdapter extends RecyclerView.Adapter<VideoSetSpeedAdapter.VideoSetSpeedViewHolder> {

    private List<VideoSetSpeedEntry> speeds;
    private Context context;
    private final LayoutInflater inflater;
    private onItemClickListener itemClickListener;

    public VideoSetSpeedAdapter(Context context, List<VideoSetSpeedEntry> speeds) {
        this.context = context;
        this.speeds = speeds;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public VideoSetSpeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoSetSpeedViewHolder(inflater.inflate(R.layout.item_pop_set_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoSetSpeedViewHolder holder, final int position) {
        holder.nameView.setText(speeds.get(position).getName());

        // Color is set in both branches because a recycled holder would otherwise keep the
        // previous row's highlight.
        if (speeds.get(position).isSelector()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        }

        // The click does not change the selection; it only passes the bound position on.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 选择倍速
     */
    public void selectSpeed(List<VideoSetSpeedEntry> speeds, int positon) {
        // Every entry is overwritten, so one position stays selected when positon is in range: 4
        // speeds and positon 2 give false, false, true, false. An out-of-range positon leaves none
        // selected.
        this.speeds = speeds;
        for (int i = 0; i < speeds.size(); i++) {
            if (positon == i) {
                speeds.get(i).setSelector(true);
            } else {
                speeds.get(i).setSelector(false);
            }
        }
        notifyDataSetChanged();
    }

    public class VideoSetSpeedViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout clickLayout;
        private TextView nameView;

        public VideoSetSpeedViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);

        }
    }

    /**
     * 监听器
     */
    public interface onItemClickListener {
        /**
         * Receives the clicked row's position.
         */
        void itemClick(int position);
    }

}
