/*
 * Declares the binding for the item_feedback_record_first layout, holding a FeedbackRecordBase
 * model. Every inflate and bind factory ends in ViewDataBinding with that layout id, and the
 * generated subclass supplies setViewModel.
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

import com.od.feedback.FeedbackRecordBase;
import com.shuangy.syspba.R;

public abstract class ItemFeedbackRecordFirstBinding extends ViewDataBinding {
  @Bindable
  public FeedbackRecordBase mViewModel;

  @NonNull
  public static ItemFeedbackRecordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Factories without a component use DataBindingUtil's default component and delegate to the
    // component-taking forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackRecordFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRecordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemFeedbackRecordFirstBinding>inflateInternal(inflater, R.layout.item_feedback_record_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRecordFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemFeedbackRecordFirstBinding>inflateInternal(inflater, R.layout.item_feedback_record_first, null, false, component);
  }

  public static ItemFeedbackRecordFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackRecordFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_feedback_record_first.
    return (ItemFeedbackRecordFirstBinding)bind(component, view, R.layout.item_feedback_record_first);
  }

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ItemFeedbackRecordFirstBindingImpl passes 0.
   */
  public ItemFeedbackRecordFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public FeedbackRecordBase getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FeedbackRecordBase ViewModel);
}
