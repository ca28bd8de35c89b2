/*
 * Holds the views ll and tvMessage of the dialog_search_history_clear layout, together with a
 * SearchContentVideoViewModel for that layout to bind against. The inflate overloads and bind all
 * pass R.layout.dialog_search_history_clear to ViewDataBinding, so every instance matches that
 * layout. The concrete subclass below implements setViewModel.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.search.SearchContentVideoViewModel;

/**
 * Only the views that have ids are fields here. The subclass keeps the bound views that have no
 * id.
 */
public abstract class DialogSearchHistoryClearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel hands back exactly
   * this field.
   */
  @Bindable
  public SearchContentVideoViewModel mViewModel;

  public DialogSearchHistoryClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable SearchContentVideoViewModel viewModel);

  @Nullable
  public SearchContentVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller is responsible for placing
    // getRoot(), for instance in a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload finishes here or in the next method, and both use
    // R.layout.dialog_search_history_clear.
    return ViewDataBinding.<DialogSearchHistoryClearBinding>inflateInternal(inflater, R.layout.dialog_search_history_clear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSearchHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchHistoryClearBinding>inflateInternal(inflater, R.layout.dialog_search_history_clear, null, false, component);
  }

  public static DialogSearchHistoryClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchHistoryClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is given this layout id and the result is cast to this type. The view passed
    // in must be the root of a dialog_search_history_clear tree.
    return (DialogSearchHistoryClearBinding)bind(component, view, R.layout.dialog_search_history_clear);
  }
}
