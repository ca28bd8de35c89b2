/*
 * Declares the binding type for the banner row. It holds the BannerView from the layout and a
 * ModuleRefreshViewModel set by the subclass. The inflate overloads pass this layout's resource
 * and either the given component or the DataBindingUtil default to inflateInternal. The bind
 * overloads do the same for a view that is already inflated, and each overload casts the result to
 * this type.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * This class holds all of the expensive layouts/ids from the
 * layout file
 *
 * item_home_content_multiple_slide
 */
public abstract class ItemHomeContentMultipleSlideBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.evvitor.chitu.widgets.BannerView homeBanner;
    /**
     * Null until setViewModel is called; getViewModel returns it without a null check.
     */
    @Bindable
    public com.od.homecontent.ModuleRefreshViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.od.homecontent.ModuleRefreshViewModel viewModel);
    @Nullable
    public com.od.homecontent.ModuleRefreshViewModel getViewModel() { return mViewModel; }
    /**
     * homeBanner is the view that the subclass finds in binding slot 1 and passes up here.
     */
    public ItemHomeContentMultipleSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evvitor.chitu.widgets.BannerView homeBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBanner = homeBanner;
    }

    @NonNull
    public static ItemHomeContentMultipleSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ItemHomeContentMultipleSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and does not receive
        // the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleSlideBinding)inflateInternal(inflater, com.shuangy.syspba.R.layout.item_home_content_multiple_slide, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleSlideBinding)inflateInternal(inflater, com.shuangy.syspba.R.layout.item_home_content_multiple_slide, null, false, bindingComponent);
    }
    public static ItemHomeContentMultipleSlideBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, like the single-argument inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeContentMultipleSlideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleSlideBinding)bind(bindingComponent, view, com.shuangy.syspba.R.layout.item_home_content_multiple_slide);
    }
}
