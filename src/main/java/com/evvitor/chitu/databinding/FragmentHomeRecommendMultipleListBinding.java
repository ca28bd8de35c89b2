/*
 * Declares the binding contract for the recommend multiple-list fragment layout. It holds five
 * view references fixed at construction and two @Bindable variables, the view model and the
 * adapter, with getters and abstract setters. Static factories inflate
 * R.layout.fragment_home_recommend_multiple_list or bind an existing view. The overloads without a
 * component argument delegate to the deprecated ones using DataBindingUtil.getDefaultComponent().
 * FragmentHomeRecommendMultipleListBindingImpl supplies the setters and the update logic.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListAdapter;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;
import com.evvitor.chitu.widgets.FeedRootRecyclerView;
import com.evvitor.chitu.widgets.waterdrop.WaterDropHeader;

public abstract class FragmentHomeRecommendMultipleListBinding extends ViewDataBinding {
  @NonNull
  public final WaterDropHeader header;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FeedRootRecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel.
   */
  @Bindable
  public HomeRecommendMultipleListViewModel mViewModel;

  @Bindable
  public HomeRecommendMultipleListAdapter mMAdapter;

  /**
   * _localFieldCount is how many observables the concrete binding can listen to; the Impl passes
   * 3.
   */
  public FragmentHomeRecommendMultipleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WaterDropHeader header, ImageView imgLoading,
      SmartRefreshLayout refreshLayout, FeedRootRecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setMAdapter(@Nullable HomeRecommendMultipleListAdapter mAdapter);

  @Nullable
  public HomeRecommendMultipleListAdapter getMAdapter() {
    return mMAdapter;
  }

  public abstract void setViewModel(@Nullable HomeRecommendMultipleListViewModel viewModel);

  @Nullable
  public HomeRecommendMultipleListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeRecommendMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root and attachToRoot are used as in LayoutInflater.inflate: the parent supplies
    // layout params, and the flag decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRecommendMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentHomeRecommendMultipleListBinding>inflateInternal(inflater, R.layout.fragment_home_recommend_multiple_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecommendMultipleListBinding>inflateInternal(inflater, R.layout.fragment_home_recommend_multiple_list, root, attachToRoot, component);
  }

  public static FragmentHomeRecommendMultipleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendMultipleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_home_recommend_multiple_list; the result is
    // cast to this type.
    return (FragmentHomeRecommendMultipleListBinding)bind(component, view, R.layout.fragment_home_recommend_multiple_list);
  }
}
