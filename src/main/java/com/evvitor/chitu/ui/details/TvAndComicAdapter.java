/*
 * Binds a list of comic or series items and, on each bind, loads the playing-indicator drawable
 * into the row's iv_is_play image through Glide.
 */
package com.evvitor.chitu.ui.details;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.od.item.ComicItemViewModel;
import com.shuangy.syspba.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TvAndComicAdapter extends BindingRecyclerViewAdapter {
    /**
     * The context is used only for Glide requests and is held for the adapter's lifetime.
     */
    public Context mContext;
    public TvAndComicAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Every item in this list must be a ComicItemViewModel, or the cast throws.
        ComicItemViewModel entity = (ComicItemViewModel) item;
        ImageView imageView=binding.getRoot().findViewById(R.id.iv_is_play);
        // The image is loaded again on every bind, recycled rows included, and
        // Glide.with(mContext) ties the request to that context's lifecycle.
        Glide.with(mContext).load(R.drawable.ic_video_is_play).into(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


}
