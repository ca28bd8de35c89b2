/*
 * Declares the binding type for the block-list row. It holds the layout's RecyclerView and the
 * BlockListViewModel set through the subclass. The static inflate overloads inflate this layout
 * via inflateInternal, and the bind overloads attach to an existing view via the base bind. Each
 * uses the DataBindingUtil default component when none is given and casts the result to this type.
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
 * item_home_content_multiple_special_list
 */
public abstract class ItemHomeContentMultipleSpecialListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Set only by the subclass's setViewModel and read back by getViewModel; it is null before
     * that.
     */
    @Bindable
    public com.od.homecontent.BlockListViewModel mViewModel;
    public abstract void setViewModel(@Nullable com.od.homecontent.BlockListViewModel viewModel);
    @Nullable
    public com.od.homecontent.BlockListViewModel getViewModel() { return mViewModel; }
    /**
     * The RecyclerView is stored after the base constructor runs, so the final field is set
     * exactly once.
     */
    public ItemHomeContentMultipleSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static ItemHomeContentMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ItemHomeContentMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a root with attachToRoot true adds the inflated row to that root, as
        // LayoutInflater does.
        return (ItemHomeContentMultipleSpecialListBinding)inflateInternal(inflater, com.shuangy.syspba.R.layout.item_home_content_multiple_special_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleSpecialListBinding)inflateInternal(inflater, com.shuangy.syspba.R.layout.item_home_content_multiple_special_list, null, false, bindingComponent);
    }
    public static ItemHomeContentMultipleSpecialListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeContentMultipleSpecialListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be an inflated instance of this layout for the base bind to pair it with
        // this type.
        return (ItemHomeContentMultipleSpecialListBinding)bind(bindingComponent, view, com.shuangy.syspba.R.layout.item_home_content_multiple_special_list);
    }
}
