/*
 * Abstract data binding for the fragment_spiel layout. It exposes the nested action bar binding,
 * the code image, the add container and four text views, plus the bound SpielViewModel. The static
 * bind and inflate overloads all resolve R.layout.fragment_spiel and cast the shared
 * ViewDataBinding result to this type. The overloads without a component use DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel, which must schedule the view
 * refresh.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.spiel.SpielViewModel;

public abstract class FragmentSpielBinding extends ViewDataBinding {
   /**
    * This is the binding of an included layout rather than a plain view, so it has its own model
    * and its own rebind cycle.
    */
   @NonNull
   public final ActionbarBackBinding actionbar;
   @NonNull
   public final ImageView ivCode;
   @NonNull
   public final LinearLayout llAdd;
   @NonNull
   public final TextView tv1;
   @NonNull
   public final TextView tvInvited;
   @NonNull
   public final TextView tvShare;
   @NonNull
   public final TextView tvTips1;
   /**
    * Set through the subclass's setViewModel; it is null until a model is bound.
    */
   @Bindable
   public SpielViewModel mViewModel;

   /**
    * The seven view and binding arguments arrive in a fixed order that the subclass fills from its
    * bindings array; localFieldCount sizes the observable slots.
    */
   public FragmentSpielBinding(Object bindingComponent, View root, int localFieldCount, ActionbarBackBinding actionbar, ImageView ivCode, LinearLayout llAdd, TextView tv1, TextView tvInvited, TextView tvShare, TextView tvTips1) {
      super(bindingComponent, root, localFieldCount);
      this.actionbar = actionbar;
      this.ivCode = ivCode;
      this.llAdd = llAdd;
      this.tv1 = tv1;
      this.tvInvited = tvInvited;
      this.tvShare = tvShare;
      this.tvTips1 = tvTips1;
   }

   @Nullable
   public SpielViewModel getViewModel() {
      return mViewModel;
   }

   /**
    * The view must be the root of a fragment_spiel layout, since the returned binding is cast to
    * this type.
    */
   public static FragmentSpielBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentSpielBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentSpielBinding)bind(component, view, R.layout.fragment_spiel);
   }

   @NonNull
   public static FragmentSpielBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentSpielBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (FragmentSpielBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spiel, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentSpielBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentSpielBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and attach set to false, the caller receives a detached root to add
      // itself.
      return (FragmentSpielBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spiel, (ViewGroup)null, false, component);
   }

   /**
    * The concrete binding stores the model, marks it dirty and requests a rebind.
    */
   public abstract void setViewModel(@Nullable SpielViewModel viewModel);
}
