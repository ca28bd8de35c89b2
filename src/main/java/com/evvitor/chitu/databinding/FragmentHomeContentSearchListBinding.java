/*
 * Declares the views of the search-list layout, including tv1 and tv2, and its single bindable
 * variable, a HomeContentSearchListViewModel. Each inflate overload ends in inflateInternal with
 * the search-list layout resource. bind wraps a view already inflated from that layout. Overloads
 * called without a component use DataBindingUtil's default one. setViewModel is abstract, so a
 * subclass decides how a new view model reaches the views.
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
import com.evvitor.chitu.ui.search.HomeContentSearchListViewModel;
import com.evvitor.chitu.widgets.waterdrop.WaterDropHeader;

public abstract class FragmentHomeContentSearchListBinding extends ViewDataBinding {
  /**
   * Views with ids, passed in by the subclass constructor and never reassigned.
   */
  @NonNull
  public final WaterDropHeader header;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Read by getViewModel and changed only by the abstract setter.
   */
  @Bindable
  public HomeContentSearchListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register with the base class.
   */
  public FragmentHomeContentSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WaterDropHeader header, ImageView imgLoading,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tv1, TextView tv2,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEmpty = tvEmpty;
  }

  @Nullable
  public HomeContentSearchListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeContentSearchListViewModel viewModel);

  @NonNull
  public static FragmentHomeContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentHomeContentSearchListBinding>inflateInternal(inflater, R.layout.fragment_home_content_search_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater, so attachToRoot true also adds the view to root.
    return ViewDataBinding.<FragmentHomeContentSearchListBinding>inflateInternal(inflater, R.layout.fragment_home_content_search_list, root, attachToRoot, component);
  }

  public static FragmentHomeContentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContentSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the search-list layout resource to build the binding for the view, then casts it to
    // this type.
    return (FragmentHomeContentSearchListBinding)bind(component, view, R.layout.fragment_home_content_search_list);
  }
}
