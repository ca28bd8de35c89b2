/*
 * Declares the binding for item_guss_video. The generated subclass hands in its two views and
 * implements setViewModel to bind a GussVideoItemViewModel. Every inflate and bind factory ends in
 * ViewDataBinding with the item_guss_video layout id, and the component-less ones use
 * DataBindingUtil's default component.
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

import com.core.video.GussVideoItemViewModel;
import com.shuangy.syspba.R;
import com.evvitor.chitu.widgets.cardbanner.view.RoundedImageView;

/**
 * Binding for item_guss_video. It exposes the image and name views along with a GussVideoItemViewModel
 * variable.
 */
public abstract class ItemGussVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView tvName;

  @Bindable
  public GussVideoItemViewModel mViewModel;

  /**
   * The subclass finds both views in the inflated layout and passes them here, so the public final
   * fields are set from construction on.
   */
  public ItemGussVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView itemImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable GussVideoItemViewModel viewModel);

  @Nullable
  public GussVideoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGussVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGussVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGussVideoBinding>inflateInternal(inflater, R.layout.item_guss_video, null, false, component);
  }

  @NonNull
  public static ItemGussVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGussVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGussVideoBinding>inflateInternal(inflater, R.layout.item_guss_video, root, attachToRoot, component);
  }

  public static ItemGussVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGussVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_guss_video.
    return (ItemGussVideoBinding)bind(component, view, R.layout.item_guss_video);
  }
}
