/*
 * Declares the typed binding for the activity_download_complete_second layout. It holds the
 * bindable view model and the binding of the included back-action-bar layout, and leaves
 * setViewModel to a subclass. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with this layout's resource id. The shorter overloads first fill in
 * DataBindingUtil's default component, and each overload casts the result to this type.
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

import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.download.DownloadCompleteSecondViewModel;

public abstract class ActivityDownloadCompleteSecondBinding extends ViewDataBinding {
    /**
     * The current view model, returned by getViewModel and read by the subclass when bindings run;
     * it is null until setViewModel is called.
     */
    @Bindable
    public DownloadCompleteSecondViewModel mViewModel;
    /**
     * Binding of the included actionbar_back layout, fixed at construction.
     */
    @NonNull
    public final ActionbarBackBinding actionbar;

    /**
     * _localFieldCount tells the base class how many observable slots to track for change
     * callbacks.
     */
    public ActivityDownloadCompleteSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackBinding actionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }

    public static ActivityDownloadCompleteSecondBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the app's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DownloadCompleteSecondViewModel.
    * 
    */
    public abstract void setViewModel(@Nullable DownloadCompleteSecondViewModel viewModel);

    @NonNull
    public static ActivityDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root;
        // otherwise it is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public  DownloadCompleteSecondViewModel getViewModel() {
        return mViewModel;
    }

    /**.
    * This method receives View and DataBindingComponent.
    */
    @Deprecated
    public static ActivityDownloadCompleteSecondBinding bind(@NonNull View view, @Nullable Object component) {
     // Looks up or creates the binding for a view already inflated from
     // activity_download_complete_second.
     return (ActivityDownloadCompleteSecondBinding)bind(component, view, R.layout.activity_download_complete_second);
    }

    /**
    * This method receives LayoutInflater, ViewGroup, boolean and DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDownloadCompleteSecondBinding)inflateInternal(inflater, R.layout.activity_download_complete_second, root, attachToRoot, component);
    }

    /**
    * This method receives LayoutInflater.
    */
    @NonNull
    public static ActivityDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives LayoutInflater and DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityDownloadCompleteSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return (ActivityDownloadCompleteSecondBinding)inflateInternal(inflater, R.layout.activity_download_complete_second, null, false, component);
    }
}
