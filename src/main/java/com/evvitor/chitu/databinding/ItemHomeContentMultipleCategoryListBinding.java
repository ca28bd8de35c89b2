/*
 * Declares the typed binding for the item_home_content_multiple_category_list layout: it exposes
 * the layout's RecyclerView and holds the HomeTitleListViewModel that a concrete subclass binds
 * through setViewModel. The static inflate and bind helpers resolve this layout resource and pass
 * either the given binding component or the default one. Callers thus get the concrete binding
 * chosen for that layout.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.od.homecontent.HomeTitleListViewModel;
import com.shuangy.syspba.R;

public abstract class ItemHomeContentMultipleCategoryListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    /**
     * Bindable view model written by the subclass; getViewModel returns null until one is set.
     */
    @Bindable
    public HomeTitleListViewModel mViewModel;

    /**
     * The subclass passes in rvList already looked up, and _localFieldCount gives the number of
     * observables it watches.
     */
    public ItemHomeContentMultipleCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    public abstract void setViewModel(@Nullable HomeTitleListViewModel viewModel);

    @Nullable
    public HomeTitleListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeContentMultipleCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The helpers without a component fill in DataBindingUtil's default component and forward
        // to the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeContentMultipleCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeContentMultipleCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root.
        return ViewDataBinding.<ItemHomeContentMultipleCategoryListBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_category_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemHomeContentMultipleCategoryListBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_category_list, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemHomeContentMultipleCategoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout.
        return (ItemHomeContentMultipleCategoryListBinding)bind(bindingComponent, view, R.layout.item_home_content_multiple_category_list);
    }
}
