/*
 * Holds the two TextViews and the bindable DownloadCompleteViewModel for the
 * fragment_download_complete layout, and leaves setViewModel to a subclass. The static inflate and
 * bind overloads that take no component fetch DataBindingUtil's default component. They pass it to
 * the deprecated overloads, which supply R.layout.fragment_download_complete to ViewDataBinding's
 * inflateInternal or bind.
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
import com.evvitor.chitu.ui.mine.download.DownloadCompleteViewModel;

public abstract class FragmentDownloadCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlreadyUsed;

  @NonNull
  public final TextView tvAvailable;

  @Bindable
  public DownloadCompleteViewModel mViewModel;

  /**
   * The local field count is handed to ViewDataBinding as the number of observable slots the
   * subclass will use.
   */
  public FragmentDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlreadyUsed, TextView tvAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlreadyUsed = tvAlreadyUsed;
    this.tvAvailable = tvAvailable;
  }

  public abstract void setViewModel(@Nullable DownloadCompleteViewModel viewModel);

  /**
   * Returns mViewModel, which stays null until something assigns it.
   */
  @Nullable
  public DownloadCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDownloadCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDownloadCompleteBinding>inflateInternal(inflater, R.layout.fragment_download_complete, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the layout's root is not added to any
    // view group.
    return ViewDataBinding.<FragmentDownloadCompleteBinding>inflateInternal(inflater, R.layout.fragment_download_complete, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentDownloadCompleteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's binding is of this type; the layout id passed in is always
    // fragment_download_complete.
    return (FragmentDownloadCompleteBinding)bind(bindingComponent, view, R.layout.fragment_download_complete);
  }
}
