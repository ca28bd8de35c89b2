/*
 * Declares the typed binding for the hot-videos item layout, exposing the RecyclerView and the
 * title TextView plus the bindable HotVideoListViewModel that the implementation's setViewModel
 * stores. Every static inflate overload resolves to ViewDataBinding.inflateInternal, and every
 * bind overload to ViewDataBinding's bind, all with the item_home_content_multiple_hot layout.
 * When the caller gives no component, DataBindingUtil's default component is filled in.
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

import com.od.homecontent.HotVideoListViewModel;
import com.shuangy.syspba.R;

public abstract class ItemHomeContentMultipleHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel reads this back; the implementation writes it when setViewModel runs.
   */
  @Bindable
  public HotVideoListViewModel mViewModel;

  public ItemHomeContentMultipleHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    // The implementation passes 1 here, for the items list it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HotVideoListViewModel viewModel);

  @Nullable
  public HotVideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; root and attachToRoot go straight to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root view is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeContentMultipleHotBinding bind(@NonNull View view) {
    // This binds a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleHotBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleHotBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_hot, null, false, component);
  }

  @Deprecated
  public static ItemHomeContentMultipleHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build, and the cast narrows the result to this
    // type.
    return (ItemHomeContentMultipleHotBinding)bind(component, view, R.layout.item_home_content_multiple_hot);
  }
}
