/*
 * Renders VIP plan items as rows with a title, a struck-through original price and a current
 * price. Each row also shows a selected or normal icon and background, chosen from the item's
 * check flag. Row clicks are forwarded by position to the registered listener. The adapter never
 * changes the check flags itself, so a new selection appears only after the caller updates the
 * shared items and notifies the adapter.
 */
package com.evvitor.chitu.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.VipListItemEntry;

import java.util.List;

public class VipTagVertalAdapter extends RecyclerView.Adapter<VipTagVertalAdapter.VipTagViewHolder> {

    private LayoutInflater inflater;
    /**
     * Held by reference only, so changes the caller makes to these items show on the next rebind.
     */
    private List<VipListItemEntry> items;
    private onItemClickListener itemClickListener;

    public VipTagVertalAdapter(Context context, List<VipListItemEntry> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public VipTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipTagViewHolder(inflater.inflate(R.layout.item_vip_vertal_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(VipTagViewHolder holder, final int position) {
        // Icon and background are both set in each branch so a recycled row cannot keep another
        // item's selected look.
        if (items.get(position).isCheck()) {
            holder.selectIcon.setImageResource(R.drawable.ic_vip_selected);
            holder.clickLayout.setBackgroundResource(R.drawable.bg_vip_item_selected);
        } else {
            holder.selectIcon.setImageResource(R.drawable.ic_vip_normal);
            holder.clickLayout.setBackgroundResource(R.drawable.bg_vip_item_normal);
        }
        holder.titleView.setText(items.get(position).getTitle());
        holder.normalPriceView.setText(items.get(position).getPrice_original());
        // Paint.setFlags replaces the whole flag set, so strike-through becomes the only paint
        // flag for the original price; it is applied on every bind.
        holder.normalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.priceView.setText(items.get(position).getPrice());

        // The listener captures the position bound here, and itemClickListener is read at click
        // time, so it may be set after the rows are bound.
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
        return items.size();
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

    public class VipTagViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout clickLayout;
        private TextView titleView;
        private ImageView selectIcon;
        private TextView normalPriceView;
        private TextView priceView;

        public VipTagViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(com.alimm.tanx.ui.R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
            normalPriceView = itemView.findViewById(R.id.tv_price_normal);
            priceView = itemView.findViewById(R.id.tv_price);
        }
    }

}
