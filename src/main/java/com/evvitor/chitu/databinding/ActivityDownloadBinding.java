/*
 * Binds the activity_download layout to a DownloadViewModel, holding its tab strip, view pager,
 * two text views and a nested actionbar binding. Instances come from inflate or bind, which fall
 * back to DataBindingUtil's default component when none is passed. The concrete subclass fills the
 * fields through the constructor and implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.download.DownloadViewModel;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so the actionbar's own views and its ToolbarViewModel are reached
   * through it.
   */
  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final TextView rightTitleOne;

  @NonNull
  public final TextView rightTitleTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  public DownloadViewModel mViewModel;

  /**
   * The parent constructor runs before any field is set, and the references are stored exactly as
   * passed.
   */
  public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbar, TextView rightTitleOne, TextView rightTitleTwo,
      TabLayout tabLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.rightTitleOne = rightTitleOne;
    this.rightTitleTwo = rightTitleTwo;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  /**
   * Has no body here; the concrete subclass decides how the model is applied to the layout.
   */
  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

  @Nullable
  public DownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_download into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_download view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the library returns for this layout id down to this
    // type.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
