/*
 * Declares the binding type for the activity_setting layout: it holds an action-bar sub-binding, a
 * submit button, four image views and a bindable SettingViewModel. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or inflateInternal with the same layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. Setting the
 * view model is left to a subclass.
 */
package com.evvitor.chitu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final Button btSubmit;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRight1;
    @NonNull
    public final ImageView ivRight2;
    @NonNull
    public final ImageView ivRight5;
    @Bindable
    public SettingViewModel mViewModel;

    /**
     * i is the count of local observables, passed unchanged to ViewDataBinding; the views are
     * stored in argument order, so imageView4 becomes ivRight5.
     */
    public ActivitySettingBinding(Object obj, View view, int i, ActionbarBackBinding actionbarBackBinding, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        super(obj, view, i);
        this.actionbar = actionbarBackBinding;
        this.btSubmit = button;
        this.ivRight = imageView;
        this.ivRight1 = imageView2;
        this.ivRight2 = imageView3;
        this.ivRight5 = imageView4;
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view's layout being activity_setting.
        return (ActivitySettingBinding) ViewDataBinding.bind(obj, view, R.layout.activity_setting);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Routes to the overload at 584, which inflates with no parent and does not attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The boolean decides whether the inflated root is attached to viewGroup.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_setting, viewGroup, z, obj);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_setting, null, false, obj);
    }

    @Nullable
    public SettingViewModel getViewModel() {
        // Returns the last model stored, or null before any was set.
        return this.mViewModel;
    }

    /**
     * Left abstract, so instances come from a concrete subclass that implements it, and
     * getViewModel reads the stored value back.
     */
    public abstract void setViewModel(@Nullable SettingViewModel settingViewModel);
}
