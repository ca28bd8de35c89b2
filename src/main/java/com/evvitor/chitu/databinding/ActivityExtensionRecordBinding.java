/*
 * Declares the typed binding for the extension record screen layout. It holds the included header
 * binding, the empty-state text view and a bindable ExtenSionRecordViewModel. Its static inflate
 * and bind factories all resolve to R.layout.activity_extension_record. A concrete subclass
 * supplies setViewModel and the view wiring, and callers get instances through these factories.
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

import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.share.ExtenSionRecordViewModel;

public abstract class ActivityExtensionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written by the subclass setter and read back by getViewModel; it holds null until a view model
   * is assigned.
   */
  @Bindable
  public ExtenSionRecordViewModel mViewModel;

  /**
   * The component, root and local field count go straight to ViewDataBinding; the view arguments
   * arrive already located and are only stored.
   */
  public ActivityExtensionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable ExtenSionRecordViewModel viewModel);

  @Nullable
  public ExtenSionRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component; with attachToRoot false, the parent only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, handing the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtensionRecordBinding>inflateInternal(inflater, R.layout.activity_extension_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExtensionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtensionRecordBinding>inflateInternal(inflater, R.layout.activity_extension_record, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the cast in the next overload
   * assumes the view came from R.layout.activity_extension_record.
   */
  public static ActivityExtensionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtensionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtensionRecordBinding)bind(component, view, R.layout.activity_extension_record);
  }
}
