/*
 * Declares the seven views and the HomeContentListViewModel variable for the
 * fragment_home_content_list layout, along with static inflate and bind factories. Every inflate
 * overload reaches inflateInternal with that layout id. The overloads without a component fill in
 * DataBindingUtil's default. The binding logic itself lives in a subclass that implements
 * setViewModel.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.homecontent.HomeContentListViewModel;
import com.evvitor.chitu.util.DotView;
import com.evvitor.chitu.widgets.cardbanner.CardBanner;
import com.evvitor.chitu.widgets.waterdrop.WaterDropHeader;

public abstract class FragmentHomeContentListBinding extends ViewDataBinding {
  @NonNull
  public final DotView dotView;

  @NonNull
  public final WaterDropHeader header;

  @NonNull
  public final CardBanner homeCardBanner;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  public HomeContentListViewModel mViewModel;

  /**
   * Keeps the views passed in by the subclass. _localFieldCount goes to the base class to size its
   * observable registrations.
   */
  public FragmentHomeContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotView dotView, WaterDropHeader header, CardBanner homeCardBanner,
      ImageView imgLoading, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.header = header;
    this.homeCardBanner = homeCardBanner;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. root and attachToRoot behave as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentListBinding>inflateInternal(inflater, R.layout.fragment_home_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root where it is
    // needed.
    return ViewDataBinding.<FragmentHomeContentListBinding>inflateInternal(inflater, R.layout.fragment_home_content_list, null, false, component);
  }

  public static FragmentHomeContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects a view from
    // fragment_home_content_list.
    return (FragmentHomeContentListBinding)bind(component, view, R.layout.fragment_home_content_list);
  }

  public abstract void setViewModel(@Nullable HomeContentListViewModel viewModel);

  @Nullable
  public HomeContentListViewModel getViewModel() {
    return mViewModel;
  }
}
