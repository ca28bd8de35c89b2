/*
 * Declares the typed binding for the gallery item layout, with fields for the right-side
 * ImageView, the title TextView and the ViewPager, plus the bindable view model. The
 * implementation's setViewModel fills that view model. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload in ViewDataBinding's bind, all with the
 * same layout resource. When no component is given, DataBindingUtil's default component is used.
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
import androidx.viewpager.widget.ViewPager;

import com.od.homecontent.HomeMultipleVideoViewModel;
import com.shuangy.syspba.R;

public abstract class ItemHomeContentMultipleGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This is stored here so getViewModel can return it. Only the implementation's setViewModel
   * writes it and schedules the rebind.
   */
  @Bindable
  public HomeMultipleVideoViewModel mViewModel;

  public ItemHomeContentMultipleGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, TextView tvTitle, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the implementation watches; the gallery
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeMultipleVideoViewModel viewModel);

  @Nullable
  public HomeMultipleVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so no parent layout params are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeContentMultipleGalleryBinding bind(@NonNull View view) {
    // This binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The gallery layout resource decides which views exist; root and attachToRoot are passed
    // straight to inflation.
    return ViewDataBinding.<ItemHomeContentMultipleGalleryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleGalleryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_gallery, null, false, component);
  }

  @Deprecated
  public static ItemHomeContentMultipleGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that is built for this view, and the cast narrows the
    // result to this type.
    return (ItemHomeContentMultipleGalleryBinding)bind(component, view, R.layout.item_home_content_multiple_gallery);
  }
}
