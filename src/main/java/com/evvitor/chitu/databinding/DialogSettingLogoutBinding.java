/*
 * Gives typed access to the dialog_setting_logout layout. It holds the LinearLayout and the
 * message TextView that the layout exposes by id, plus a nullable SettingViewModel, and leaves
 * setViewModel abstract for the generated Impl subclass. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource,
 * so callers get an instance whose view fields are already resolved. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and are the ones to call instead
 * of the deprecated component-taking variants.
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
import com.evvitor.chitu.ui.mine.SettingViewModel;

public abstract class DialogSettingLogoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMessage;

  /**
   * Assigned only through the subclass's setViewModel, and getViewModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  public SettingViewModel mViewModel;

  public DialogSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must put
    // the returned root view into a dialog or container itself.
    return ViewDataBinding.<DialogSettingLogoutBinding>inflateInternal(inflater, R.layout.dialog_setting_logout, null, false, component);
  }

  @NonNull
  public static DialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingLogoutBinding>inflateInternal(inflater, R.layout.dialog_setting_logout, root, attachToRoot, component);
  }

  public static DialogSettingLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSettingLogoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_setting_logout);
  }
}
