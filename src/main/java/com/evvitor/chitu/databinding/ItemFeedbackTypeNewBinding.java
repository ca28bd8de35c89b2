/*
 * Declares the binding for the item_feedback_type_new layout, holding a FeedbackTypeItem model.
 * The inflate and bind factories all end in ViewDataBinding with that layout id, and
 * ItemFeedbackTypeNewBindingImpl implements setViewModel.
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

import com.od.feedback.FeedbackTypeItem;
import com.shuangy.syspba.R;

public abstract class ItemFeedbackTypeNewBinding extends ViewDataBinding {
  @Bindable
  public FeedbackTypeItem mViewModel;

  @NonNull
  public static ItemFeedbackTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Factories without a component use DataBindingUtil's default component and delegate to the
    // component-taking forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemFeedbackTypeNewBinding>inflateInternal(inflater, R.layout.item_feedback_type_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<ItemFeedbackTypeNewBinding>inflateInternal(inflater, R.layout.item_feedback_type_new, null, false, component);
  }

  public static ItemFeedbackTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackTypeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_feedback_type_new.
    return (ItemFeedbackTypeNewBinding)bind(component, view, R.layout.item_feedback_type_new);
  }

  /**
   * _localFieldCount is the number of tracked observable fields; the subclass passes 1.
   */
  public ItemFeedbackTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public FeedbackTypeItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FeedbackTypeItem ViewModel);
}
