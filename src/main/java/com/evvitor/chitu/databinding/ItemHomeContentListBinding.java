/*
 * Declares the typed binding for the item_home_content_list layout: it exposes the rounded cover
 * image and holds a RecommendVideoItemViewModel, and leaves setViewModel to a concrete subclass.
 * The static inflate and bind helpers all resolve to this layout resource and pass either the
 * given binding component or the default one. Callers therefore get an instance whose concrete
 * class is chosen from the layout.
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

import com.od.homecontent.RecommendVideoItemViewModel;
import com.shuangy.syspba.R;
import com.evvitor.chitu.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentListBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView itemImg;

    /**
     * Bindable view model that the subclass writes in setViewModel; getViewModel returns it as is,
     * or null when none was set.
     */
    @Bindable
    public RecommendVideoItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable listener slots the subclass needs.
     */
    public ItemHomeContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView itemImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
    }

    public abstract void setViewModel(@Nullable RecommendVideoItemViewModel viewModel);

    @Nullable
    public RecommendVideoItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The helpers without a component fill in DataBindingUtil's default component and forward
        // to the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeContentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding; attachToRoot decides whether the new root
        // is added to root.
        return ViewDataBinding.<ItemHomeContentListBinding>inflateInternal(inflater, R.layout.item_home_content_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemHomeContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemHomeContentListBinding>inflateInternal(inflater, R.layout.item_home_content_list, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemHomeContentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from item_home_content_list.
        return (ItemHomeContentListBinding)bind(bindingComponent, view, R.layout.item_home_content_list);
    }
}
