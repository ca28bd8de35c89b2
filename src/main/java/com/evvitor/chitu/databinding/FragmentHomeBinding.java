/*
 * Declares the view fields and the inflate and bind entry points for the fragment_home layout,
 * with a HomePageViewModel held as the binding variable. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_home. The overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies setViewModel and the actual view
 * updates, while getViewModel only returns the stored field.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.homecontent.HomePageViewModel;
import com.evvitor.chitu.util.ScrollTextView;
import com.evvitor.chitu.widgets.viewpager.SuperViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final RelativeLayout llHome;

  @NonNull
  public final ScrollTextView marqueeText;

  @NonNull
  public final RelativeLayout rlHomeTopSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final SuperViewPager vpContent;

  @Bindable
  public HomePageViewModel mViewModel;

  /**
   * Stores the views the subclass pulls from its bindings array. _localFieldCount is passed up to
   * size the observable registrations.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, ImageView ivDownload, ImageView ivHomeSearch, ImageView ivLook,
      RelativeLayout llHome, ScrollTextView marqueeText, RelativeLayout rlHomeTopSearch,
      RelativeLayout rlTop, TabLayout tabLayout, TextView tvEmpty, TextView tvFilter,
      SuperViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.ivDownload = ivDownload;
    this.ivHomeSearch = ivHomeSearch;
    this.ivLook = ivLook;
    this.llHome = llHome;
    this.marqueeText = marqueeText;
    this.rlHomeTopSearch = rlHomeTopSearch;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot have their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_home; the cast assumes the view came from that
    // layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }
}
