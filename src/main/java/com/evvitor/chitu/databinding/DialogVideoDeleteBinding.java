/*
 * Gives typed access to the dialog_video_delete layout. It exposes the LinearLayout and the
 * message TextView bound by id, together with a nullable DownloadVideoViewModel whose setter is
 * left to the generated Impl subclass. All inflate and bind overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout resource. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and are preferred
 * over the deprecated ones that take an explicit component.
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
import com.evvitor.chitu.ui.mine.download.DownloadVideoViewModel;

public abstract class DialogVideoDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMessage;

  /**
   * Holds whatever setViewModel last stored, including null; getViewModel reads it back unchanged.
   */
  @Bindable
  public DownloadVideoViewModel mViewModel;

  public DialogVideoDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable DownloadVideoViewModel viewModel);

  @Nullable
  public DownloadVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied and the caller places the root view itself.
    return ViewDataBinding.<DialogVideoDeleteBinding>inflateInternal(inflater, R.layout.dialog_video_delete, null, false, component);
  }

  @NonNull
  public static DialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoDeleteBinding>inflateInternal(inflater, R.layout.dialog_video_delete, root, attachToRoot, component);
  }

  public static DialogVideoDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoDeleteBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_delete);
  }
}
