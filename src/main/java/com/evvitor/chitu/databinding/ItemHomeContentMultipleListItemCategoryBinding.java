/*
 * Declares the typed binding for a list item layout whose one referenced view is a
 * RoundedImageView, together with the bindable HotVideoItemViewModel that getViewModel returns.
 * Every static inflate overload resolves to ViewDataBinding.inflateInternal, and every bind
 * overload to ViewDataBinding's bind, all with the item_home_content_multiple_list_item_category
 * layout. DataBindingUtil's default component is supplied when none is given. setViewModel is
 * abstract, so a subclass must store the view model and schedule the rebind.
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

import com.od.homecontent.HotVideoItemViewModel;
import com.shuangy.syspba.R;
import com.evvitor.chitu.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentMultipleListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemImg;

  /**
   * A subclass's setViewModel writes this field; getViewModel reads it directly.
   */
  @Bindable
  public HotVideoItemViewModel mViewModel;

  public ItemHomeContentMultipleListItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view is the only view exposed as a field.
    this.itemImg = itemImg;
  }

  public abstract void setViewModel(@Nullable HotVideoItemViewModel viewModel);

  @Nullable
  public HotVideoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeContentMultipleListItemCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; root and attachToRoot pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentMultipleListItemCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeContentMultipleListItemCategoryBinding bind(@NonNull View view) {
    // This binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleListItemCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource fixed here determines the view tree that the binding maps.
    return ViewDataBinding.<ItemHomeContentMultipleListItemCategoryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeContentMultipleListItemCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContentMultipleListItemCategoryBinding>inflateInternal(inflater, R.layout.item_home_content_multiple_list_item_category, null, false, component);
  }

  @Deprecated
  public static ItemHomeContentMultipleListItemCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for this view, and the cast narrows the result to
    // this type.
    return (ItemHomeContentMultipleListItemCategoryBinding)bind(component, view, R.layout.item_home_content_multiple_list_item_category);
  }
}
