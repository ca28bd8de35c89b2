/*
 * Binds the actionbar_back layout to a ToolbarViewModel and keeps typed references to its image,
 * text and layout views. Instances come from the static inflate and bind methods, which go through
 * the data binding library. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, so every path ends in the
 * same library call. A concrete subclass supplies the views to the constructor and implements
 * setToolbarViewModel.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

public abstract class ActionbarBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionbarBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layoutActionbar;

  @NonNull
  public final LinearLayout layoutActionbarBack;

  @NonNull
  public final RelativeLayout layoutActionbarRightIcon;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView tvActionbarTitleLeft;

  @NonNull
  public final TextView tvActionbarTitleMiddle;

  @Bindable
  public ToolbarViewModel mToolbarViewModel;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding first, then
   * stores each view reference as given, with no null checks.
   */
  public ActionbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionbarBack, ImageView ivRight, RelativeLayout layoutActionbar,
      LinearLayout layoutActionbarBack, RelativeLayout layoutActionbarRightIcon,
      TextView rightTitle, TextView tvActionbarTitleLeft, TextView tvActionbarTitleMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionbarBack = ivActionbarBack;
    this.ivRight = ivRight;
    this.layoutActionbar = layoutActionbar;
    this.layoutActionbarBack = layoutActionbarBack;
    this.layoutActionbarRightIcon = layoutActionbarRightIcon;
    this.rightTitle = rightTitle;
    this.tvActionbarTitleLeft = tvActionbarTitleLeft;
    this.tvActionbarTitleMiddle = tvActionbarTitleMiddle;
  }

  /**
   * Has no body here, so how a new model reaches the layout is left to the concrete subclass.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActionbarBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.actionbar_back against root. When attachToRoot is false, the parent only
    // supplies layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActionbarBackBinding>inflateInternal(inflater, R.layout.actionbar_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActionbarBackBinding>inflateInternal(inflater, R.layout.actionbar_back, null, false, component);
  }

  public static ActionbarBackBinding bind(@NonNull View view) {
    // For a view already inflated from actionbar_back, this wraps it with the default component
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id, and the cast
    // narrows it to this type.
    return (ActionbarBackBinding)bind(component, view, R.layout.actionbar_back);
  }
}
