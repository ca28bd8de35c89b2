/*
 * Declares the history layout's view references (the included action bar binding and the list) and
 * the viewModel variable. Instances are created by inflating the activity_history layout or by
 * binding an existing view. Every factory delegates to the data binding library with that layout
 * id, and the short forms pass the default component. Subclasses implement setViewModel.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Bindable, so its changes can be published as a property change; getViewModel returns it as
     * last stored.
     */
    @Bindable
    public com.evvitor.chitu.ui.mine.history.HistoryViewModel mViewModel;

    public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.evvitor.chitu.databinding.ActionbarBackBinding actionbar
            , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        // _localFieldCount sizes the table of observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.rvList = rvList;
    }

    public abstract void setViewModel(@Nullable com.evvitor.chitu.ui.mine.history.HistoryViewModel viewModel);

    @Nullable
    public com.evvitor.chitu.ui.mine.history.HistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so binding adapters provided through DataBindingUtil
        // apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHistoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.activity_history, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller must add the returned root view itself.
        return (ActivityHistoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.activity_history, null, false, bindingComponent);
    }

    public static ActivityHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the view.
        return (ActivityHistoryBinding) bind(bindingComponent, view, com.shuangy.syspba.R.layout.activity_history);
    }
}
