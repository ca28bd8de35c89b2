/*
 * Declares the binding type held by code that uses the rank content list layout. It exposes the
 * loading image view and the current view model, while FragmentRankContentListBindingImpl supplies
 * setViewModel and the rebinding.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvitor.chitu.ui.ranklist.RankContentListViewModel;

/**
 * Typed handle for the fragment_rank_content_list layout: the loading image and the view model.
 */
public abstract class FragmentRankContentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLoading;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    public RankContentListViewModel mViewModel;

    public FragmentRankContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
    }

    public abstract void setViewModel(@Nullable RankContentListViewModel viewModel);

    @Nullable
    public RankContentListViewModel getViewModel() {
        return mViewModel;
    }
}
