/*
 * Declares the typed binding for the activity_download_video layout. It exposes the rvDownloading
 * list and the tvAlreadyUsed and tvAvailable text views, and holds a bindable
 * DownloadVideoViewModel whose setter a subclass must supply. Every static bind and inflate
 * overload reaches ViewDataBinding's bind or inflateInternal with this layout's id. The shorter
 * overloads first add DataBindingUtil's default component, and each overload casts the result to
 * this type.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.download.DownloadVideoViewModel;

public abstract class ActivityDownloadVideoBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    public DownloadVideoViewModel mViewModel;
    /**
     * The view fields are final and set once by the constructor.
     */
    @NonNull
    public final RecyclerView rvDownloading;
    @NonNull
    public final TextView tvAlreadyUsed;
    @NonNull
    public final TextView tvAvailable;

    /**
     * Subclasses pass the views found in the inflated layout, plus the number of observable slots
     * the base class should watch.
     */
    public ActivityDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDownloading, TextView tvAlreadyUsed, TextView tvAvailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDownloading = rvDownloading;
        this.tvAlreadyUsed = tvAlreadyUsed;
        this.tvAvailable = tvAvailable;
    }

    public static ActivityDownloadVideoBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the app's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DownloadVideoViewModel.
    * 
    */
    public abstract void setViewModel(@Nullable DownloadVideoViewModel viewModel);

    @NonNull
    public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root;
        // otherwise it is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public  DownloadVideoViewModel getViewModel() {
        return mViewModel;
    }

    /**.
    * This method receives View and DataBindingComponent.
    */
    @Deprecated
    public static ActivityDownloadVideoBinding bind(@NonNull View view, @Nullable Object component) {
     // Looks up or creates the binding for a view already inflated from activity_download_video.
     return (ActivityDownloadVideoBinding)bind(component, view, R.layout.activity_download_video);
    }

    /**
    * This method receives LayoutInflater, ViewGroup, boolean and DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDownloadVideoBinding)inflateInternal(inflater, R.layout.activity_download_video, root, attachToRoot, component);
    }

    /**
    * This method receives LayoutInflater.
    */
    @NonNull
    public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
       // Routes through the deprecated two-argument form with the default component.
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives LayoutInflater and DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return (ActivityDownloadVideoBinding)inflateInternal(inflater, R.layout.activity_download_video, null, false, component);
    }
}
