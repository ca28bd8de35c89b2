/*
 * Declares the binding type for the list-only home row. It holds the RecyclerView found in the
 * layout and the NewVideoItemListViewModel set through the subclass's setViewModel. The static
 * inflate and bind overloads supply this layout's resource and, when none is given, the
 * DataBindingUtil default component. They then defer to inflateInternal or the base bind and cast
 * the result to this type.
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
 * item_home_content_multiple_no_title
 */
public abstract class ItemHomeContentMultipleNoTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Written only by the implementing setViewModel; getViewModel returns it as is, and it is null
     * until a model is set.
     */
    @Bindable
    public com.od.homecontent.NewVideoItemListViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.od.homecontent.NewVideoItemListViewModel viewModel);
    @Nullable
    public com.od.homecontent.NewVideoItemListViewModel getViewModel() { return mViewModel; }
    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    public ItemHomeContentMultipleNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static ItemHomeContentMultipleNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that passes no parent, so the inflated view is not attached to
        // anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ItemHomeContentMultipleNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a root with attachToRoot true adds the row to that root, as LayoutInflater does.
        return (ItemHomeContentMultipleNoTitleBinding)inflateInternal(inflater, com.shuangy.syspba.R.layout.item_home_content_multiple_no_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleNoTitleBinding)inflateInternal(inflater, com.shuangy.syspba.R.layout.item_home_content_multiple_no_title, null, false, bindingComponent);
    }
    public static ItemHomeContentMultipleNoTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeContentMultipleNoTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (ItemHomeContentMultipleNoTitleBinding)bind(bindingComponent, view, com.shuangy.syspba.R.layout.item_home_content_multiple_no_title);
    }
}
