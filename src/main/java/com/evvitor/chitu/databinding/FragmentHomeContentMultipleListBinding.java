/*
 * Declares the views and bindable variables of the multiple-list layout, and the static ways to
 * get a binding for it. Each inflate overload ends in inflateInternal with this layout's resource.
 * The bind overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default one. The setters are abstract, so how a new adapter or view model
 * reaches the views is decided by the subclass.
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
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListAdapter;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;
import com.evvitor.chitu.widgets.FeedRootRecyclerView;
import com.evvitor.chitu.widgets.waterdrop.WaterDropHeader;

public abstract class FragmentHomeContentMultipleListBinding extends ViewDataBinding {
  /**
   * Views with ids, handed in by the subclass constructor and fixed for the life of the binding.
   */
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
   * Bindable variables. The getters return them as stored, and only the abstract setters change
   * them.
   */
  @Bindable
  public HomeContentMultipleListAdapter mMAdapter;

  @Bindable
  public HomeContentMultipleListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register listeners
   * on.
   */
  public FragmentHomeContentMultipleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WaterDropHeader header, ImageView imgLoading,
      SmartRefreshLayout refreshLayout, FeedRootRecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Nullable
  public HomeContentMultipleListAdapter getMAdapter() {
    return mMAdapter;
  }

  public abstract void setMAdapter(@Nullable HomeContentMultipleListAdapter mAdapter);

  @Nullable
  public HomeContentMultipleListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeContentMultipleListViewModel viewModel);

  @NonNull
  public static FragmentHomeContentMultipleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then goes through the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContentMultipleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentMultipleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller gets a detached root.
    return ViewDataBinding.<FragmentHomeContentMultipleListBinding>inflateInternal(inflater, R.layout.fragment_home_content_multiple_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentMultipleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater, so with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<FragmentHomeContentMultipleListBinding>inflateInternal(inflater, R.layout.fragment_home_content_multiple_list, root, attachToRoot, component);
  }

  public static FragmentHomeContentMultipleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContentMultipleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's resource to build the binding for an inflated view, then casts it to this
    // type.
    return (FragmentHomeContentMultipleListBinding)bind(component, view, R.layout.fragment_home_content_multiple_list);
  }
}
