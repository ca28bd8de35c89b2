/*
 * Declares the view references and the bindable view model for the video search layout, along with
 * static helpers that inflate activity_search_video or bind an existing root and cast the result
 * to this type. The constructor just stores the six views handed up by a subclass, and
 * setViewModel is left to that subclass so it can raise dirty bits and request a rebind.
 * getViewModel reads back the field that setViewModel writes.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_search_video: the search box, the history tags, the result tabs and
 * pages, and the bindable SearchContentVideoViewModel.
 */
public abstract class ActivitySearchVideoBinding extends ViewDataBinding {

    @NonNull
    public final com.evvitor.chitu.widgets.ClearableEditText etSearch;

    @NonNull
    public final com.evvitor.chitu.widgets.FlowLayout2 flSearchHistory;

    @NonNull
    public final com.evvitor.chitu.widgets.LimitLayout layoutAdView;

    @NonNull
    public final android.widget.LinearLayout llSearchResult;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;

    /**
     * Only the subclass's setViewModel should write it, so that the dirty bits are raised.
     */
    @Bindable
    public com.evvitor.chitu.ui.search.SearchContentVideoViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's per-slot observer table; the views are stored
     * exactly as passed, in parameter order, with no null check.
     */
    public ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.evvitor.chitu.widgets.ClearableEditText etSearch
            , com.evvitor.chitu.widgets.FlowLayout2 flSearchHistory
            , com.evvitor.chitu.widgets.LimitLayout layoutAdView
            , android.widget.LinearLayout llSearchResult
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager.widget.ViewPager vpContent
    ) {
        // The base constructor must run first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flSearchHistory = flSearchHistory;
        this.layoutAdView = layoutAdView;
        this.llSearchResult = llSearchResult;
        this.tabLayout = tabLayout;
        this.vpContent = vpContent;
    }

    /**
     * The implementations shown for other layouts set mViewModel, raise the model's dirty bit,
     * notify property 3 and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.evvitor.chitu.ui.search.SearchContentVideoViewModel viewModel);

    @Nullable
    public com.evvitor.chitu.ui.search.SearchContentVideoViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_search_video and returns its binding cast to this
        // type; with attachToRoot true the new view is added to root.
        return (ActivitySearchVideoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.activity_search_video, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's layout params are not generated from any container.
        return (ActivitySearchVideoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.activity_search_video, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. It must be the root of activity_search_video.
     */
    public static ActivitySearchVideoBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component, like the inflate helpers.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchVideoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding over the existing view tree instead of inflating a new one.
        return (ActivitySearchVideoBinding) bind(bindingComponent, view, com.shuangy.syspba.R.layout.activity_search_video);
    }
}
