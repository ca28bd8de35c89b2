/*
 * Abstract data binding for the fragment_rank_new layout. It holds the loading image, the tab
 * strip, the empty-state text and the view pager, plus the bound RankNumberNewViewModel. Every
 * bind and inflate factory resolves R.layout.fragment_rank_new and casts what the shared
 * ViewDataBinding machinery returns to this type. The overloads without a component pass
 * DataBindingUtil's default component. Storing a view model and scheduling the refresh is left to
 * a concrete subclass.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.ranklist.RankNumberNewViewModel;

public abstract class FragmentRankNewBinding extends ViewDataBinding {
   /**
    * Views are handed in already located by the subclass, so these references are final and fixed
    * for the binding's lifetime.
    */
   @NonNull
   public final ImageView imgLoading;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final TextView tvEmpty;
   @NonNull
   public final ViewPager vpContent;
   /**
    * Written only by the subclass's setViewModel; getViewModel returns it unchanged, and it is
    * null until a model is set.
    */
   @Bindable
   public RankNumberNewViewModel mViewModel;

   /**
    * localFieldCount is the number of observable slots the subclass can register listeners on; the
    * four views arrive in a fixed order matched by the subclass.
    */
   public FragmentRankNewBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgLoading, TabLayout tabLayout, TextView tvEmpty, ViewPager vpContent) {
      super(bindingComponent, root, localFieldCount);
      this.imgLoading = imgLoading;
      this.tabLayout = tabLayout;
      this.tvEmpty = tvEmpty;
      this.vpContent = vpContent;
   }

   @Nullable
   public RankNumberNewViewModel getViewModel() {
      return mViewModel;
   }

   /**
    * The view must be the root of a fragment_rank_new layout, because the result is cast to this
    * type.
    */
   public static FragmentRankNewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentRankNewBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentRankNewBinding)bind(component, view, R.layout.fragment_rank_new);
   }

   @NonNull
   public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (FragmentRankNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_new, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentRankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and attach set to false, the inflated root is returned detached and the
      // caller must add it to a hierarchy.
      return (FragmentRankNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_new, (ViewGroup)null, false, component);
   }

   /**
    * Implementations must record the model and request a rebind, so the views pick up the new
    * model's values.
    */
   public abstract void setViewModel(@Nullable RankNumberNewViewModel viewModel);
}
