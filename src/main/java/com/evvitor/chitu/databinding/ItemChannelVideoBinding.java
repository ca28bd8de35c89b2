/*
 * Declares the binding type for a video card layout. It exposes the cover image view and holds the
 * ChannelTabItem, while ItemChannelVideoBindingImpl supplies setViewModel and the binding of the
 * other views.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.od.mp.ChannelTabItem;

/**
 * Typed handle for the item_channel_video layout: the cover image and the item view model.
 */
public abstract class ItemChannelVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImg;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    public ChannelTabItem mViewModel;

    public ItemChannelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
    }

    public abstract void setViewModel(@Nullable ChannelTabItem viewModel);

    @Nullable
    public ChannelTabItem getViewModel() {
        return mViewModel;
    }
}
