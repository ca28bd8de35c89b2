/*
 * Base type for the video playback screen's binding. It holds the VideoPlayerView found in the
 * layout and the DownloadVideoPlayViewModel variable, and supplies static factories that either
 * inflate R.layout.activity_download_video_play or bind a view already inflated from it.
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

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.download.DownloadVideoPlayViewModel;

public abstract class ActivityDownloadVideoPlayBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; the concrete binding passes the view stored at index 1 of its
     * bindings array.
     */
    @NonNull
    public final VideoPlayerView exoPlayContextId;

    /**
     * The model as last passed to setViewModel; getViewModel returns it, and it is null until one
     * is set.
     */
    @Bindable
    public DownloadVideoPlayViewModel mViewModel;

    public ActivityDownloadVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoPlayerView exoPlayContextId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayContextId = exoPlayContextId;
    }

    public abstract void setViewModel(@Nullable DownloadVideoPlayViewModel viewModel);

    @Nullable
    public DownloadVideoPlayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityDownloadVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so the result stands alone until the
     * caller adds it to a hierarchy.
     */
    @NonNull
    public static ActivityDownloadVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadVideoPlayBinding>inflateInternal(inflater, R.layout.activity_download_video_play, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, and the binding is still
        // returned.
        return ViewDataBinding.<ActivityDownloadVideoPlayBinding>inflateInternal(inflater, R.layout.activity_download_video_play, root, attachToRoot, component);
    }

    /**
     * bind wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityDownloadVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDownloadVideoPlayBinding)bind(component, view, R.layout.activity_download_video_play);
    }
}
