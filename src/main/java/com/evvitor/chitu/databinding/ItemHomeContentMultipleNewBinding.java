/*
 * Abstract base for item_home_content_multiple_new: it keeps the section's RecyclerView and title
 * text together with the bound NewVideoListViewModel. It also supplies the static inflate and bind
 * entry points for that layout. Each inflate overload reaches ViewDataBinding.inflateInternal and
 * each bind overload reaches ViewDataBinding.bind, always with this one layout id. The shorter
 * overloads fill in DataBindingUtil's default component. The subclass returned by these calls
 * implements setViewModel and fills the views.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_home_content_multiple_new: the section title and its video list, bound to
 * a NewVideoListViewModel.
 */
public abstract class ItemHomeContentMultipleNewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only the subclass's setViewModel should write it, so that the dirty bits are raised.
     */
    @Bindable
    public com.od.homecontent.NewVideoListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed straight
     * to ViewDataBinding. rvList and tvTitle are taken from the inflated layout and stay final.
     */
    public ItemHomeContentMultipleNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvList
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.od.homecontent.NewVideoListViewModel viewModel);

    /**
     * Null until a view model has been set; it returns the stored field and computes nothing.
     */
    @Nullable
    public com.od.homecontent.NewVideoListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeContentMultipleNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeContentMultipleNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so inflateInternal gets null and false, and the caller attaches the
        // returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound because inflateInternal builds the binding class that belongs to
        // item_home_content_multiple_new.
        return (ItemHomeContentMultipleNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.item_home_content_multiple_new, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeContentMultipleNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.item_home_content_multiple_new, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. It must be the root of item_home_content_multiple_new.
     */
    public static ItemHomeContentMultipleNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeContentMultipleNewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // DataBindingUtil uses the layout id to wrap the existing view in the binding generated
        // for this layout.
        return (ItemHomeContentMultipleNewBinding) bind(bindingComponent, view, com.shuangy.syspba.R.layout.item_home_content_multiple_new);
    }
}
