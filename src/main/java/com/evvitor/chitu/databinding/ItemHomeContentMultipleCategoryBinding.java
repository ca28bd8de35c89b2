/*
 * Declares the typed binding for the item_home_content_multiple_category layout: a title text, a
 * second text, an image view and a nested RecyclerView, plus the HomeMultipleItemViewModel that a
 * concrete subclass binds through setViewModel. The static inflate and bind helpers resolve this
 * layout resource and pass either the given binding component or the default one. They return an
 * instance whose concrete class is picked from the layout.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.od.homecontent.HomeMultipleItemViewModel;
import com.shuangy.syspba.R;

public abstract class ItemHomeContentMultipleCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bindable view model written by the subclass; it stays null until one is set.
     */
    @Bindable
    public HomeMultipleItemViewModel mViewModel;

    /**
     * The subclass hands in the child views already cast, and _localFieldCount sets how many
     * observables it can watch.
     */
    public ItemHomeContentMultipleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRight
        , RecyclerView rvList
        , TextView tvMore
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.rvList = rvList;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable HomeMultipleItemViewModel viewModel);

    @Nullable
    public HomeMultipleItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeContentMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The helpers without a component forward to the deprecated overloads below with
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeContentMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeContentMultipleCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the inflated root is added to root.
        return ViewDataBinding.<ItemHomeContentMultipleCategoryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_category, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemHomeContentMultipleCategoryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_category, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemHomeContentMultipleCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout.
        return (ItemHomeContentMultipleCategoryBinding)bind(bindingComponent, view, R.layout.item_home_content_multiple_category);
    }
}
