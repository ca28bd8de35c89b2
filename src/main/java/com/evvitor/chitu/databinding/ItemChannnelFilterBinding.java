/*
 * Abstract data binding for the item_channnel_filter layout. It holds no view references, only the
 * bound ChannelFilterViewModel. The bind and inflate overloads resolve
 * R.layout.item_channnel_filter and cast the shared ViewDataBinding result to this type. The
 * overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel and the refresh of the views.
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

import com.od.channel.ChannelFilterViewModel;
import com.shuangy.syspba.R;

public abstract class ItemChannnelFilterBinding extends ViewDataBinding {
   /**
    * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
    */
   @Bindable
   public ChannelFilterViewModel mViewModel;

   /**
    * No views are passed in, so the subclass keeps any view references it needs itself;
    * localFieldCount sizes its observable slots.
    */
   public ItemChannnelFilterBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   @Nullable
   public ChannelFilterViewModel getViewModel() {
      return mViewModel;
   }

   public static ItemChannnelFilterBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemChannnelFilterBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an item_channnel_filter layout, since the result is cast to
      // this type.
      return (ItemChannnelFilterBinding)bind(component, view, R.layout.item_channnel_filter);
   }

   @NonNull
   public static ItemChannnelFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemChannnelFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // attachToRoot decides whether the inflated item is added to root or only takes its layout
      // params from it.
      return (ItemChannnelFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_channnel_filter, root, attachToRoot, component);
   }

   @NonNull
   public static ItemChannnelFilterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemChannnelFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent with attach set to false returns a detached root that the caller adds
      // itself.
      return (ItemChannnelFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_channnel_filter, (ViewGroup)null, false, component);
   }

   /**
    * The implementation must record the model and request a rebind so the bound views reflect it.
    */
   public abstract void setViewModel(@Nullable ChannelFilterViewModel viewModel);
}
