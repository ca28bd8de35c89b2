/*
 * Declares the fifteen view references and the bindable LookChannelViewModel for the channel
 * browsing layout, with static helpers that inflate fragment_channel_look or bind an existing root
 * and cast the result to this type. The constructor stores the views exactly as a subclass hands
 * them up, matched only by position in its long parameter list. setViewModel is left to that
 * subclass so it can raise dirty bits and request a rebind.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_channel_look: the app bar with the filter lists, the refresh container,
 * the loading and empty views, and the bindable LookChannelViewModel.
 */
public abstract class FragmentChannelLookBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView channelRv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView channelSort;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final com.evvitor.chitu.widgets.waterdrop.WaterDropHeader header;

    @NonNull
    public final android.widget.ImageView imgLoading;

    @NonNull
    public final android.widget.ImageView imgLoading1;

    @NonNull
    public final android.widget.LinearLayout llTop;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChannelType;

    @NonNull
    public final androidx.appcompat.widget.Toolbar sortToolbar;

    @NonNull
    public final android.widget.TextView sortToolbarTitle;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Only the subclass's setViewModel should write it, so that the dirty bits are raised.
     */
    @Bindable
    public com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelViewModel mViewModel;

    /**
     * Three RecyclerView parameters (channelRv, channelSort, rvChannelType), two ImageViews and
     * three TextViews share types, so passing them out of order still compiles but stores the
     * wrong view; this order must match the subclass's call.
     */
    public FragmentChannelLookBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.recyclerview.widget.RecyclerView channelRv
            , androidx.recyclerview.widget.RecyclerView channelSort
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
            , com.evvitor.chitu.widgets.waterdrop.WaterDropHeader header
            , android.widget.ImageView imgLoading
            , android.widget.ImageView imgLoading1
            , android.widget.LinearLayout llTop
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.RelativeLayout rlTitle
            , androidx.recyclerview.widget.RecyclerView rvChannelType
            , androidx.appcompat.widget.Toolbar sortToolbar
            , android.widget.TextView sortToolbarTitle
            , android.widget.TextView tvEmpty
            , android.widget.TextView tvName
    ) {
        // _localFieldCount sizes the base class's observer table and must cover every slot id the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.channelRv = channelRv;
        this.channelSort = channelSort;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.header = header;
        this.imgLoading = imgLoading;
        this.imgLoading1 = imgLoading1;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvChannelType = rvChannelType;
        this.sortToolbar = sortToolbar;
        this.sortToolbarTitle = sortToolbarTitle;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
    }

    /**
     * The implementations shown for other layouts set mViewModel, raise the model's dirty bit,
     * notify property 3 and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelViewModel viewModel);

    @Nullable
    public com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentChannelLookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChannelLookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and the caller must add it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChannelLookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_channel_look and returns its binding cast to this
        // type; with attachToRoot true the new view is added to root.
        return (FragmentChannelLookBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.fragment_channel_look, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentChannelLookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's layout params are not generated from any container.
        return (FragmentChannelLookBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.fragment_channel_look, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. It must be the root of fragment_channel_look.
     */
    public static FragmentChannelLookBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component, like the inflate helpers.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChannelLookBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding over the existing view tree instead of inflating a new one.
        return (FragmentChannelLookBinding) bind(bindingComponent, view, com.shuangy.syspba.R.layout.fragment_channel_look);
    }
}
