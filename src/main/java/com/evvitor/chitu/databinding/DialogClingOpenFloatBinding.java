/*
 * Holds the views ll and tvMessage of the dialog_cling_open_float layout, together with a
 * VideoPlayDetailViewModel for that layout to bind against. The static inflate and bind overloads
 * all funnel into ViewDataBinding with R.layout.dialog_cling_open_float. The concrete subclass
 * below implements setViewModel.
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
import com.evvitor.chitu.ui.details.VideoPlayDetailViewModel;

/**
 * Only views that have ids appear as fields here. The bound views without ids are kept by the
 * subclass.
 */
public abstract class DialogClingOpenFloatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMessage;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  public VideoPlayDetailViewModel mViewModel;

  public DialogClingOpenFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable VideoPlayDetailViewModel viewModel);

  @Nullable
  public VideoPlayDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this method or the next one, and both are tied to
    // R.layout.dialog_cling_open_float.
    return ViewDataBinding.<DialogClingOpenFloatBinding>inflateInternal(inflater, R.layout.dialog_cling_open_float, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogClingOpenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClingOpenFloatBinding>inflateInternal(inflater, R.layout.dialog_cling_open_float, null, false, component);
  }

  public static DialogClingOpenFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClingOpenFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup, so view must be the root of a dialog_cling_open_float
    // tree.
    return (DialogClingOpenFloatBinding)bind(component, view, R.layout.dialog_cling_open_float);
  }
}
