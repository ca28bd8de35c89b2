/*
 * Base type for the profile editing screen's binding. It exposes the included action bar binding,
 * three ClearableEditText inputs, a CircularImageView, four TextViews and an EditMineViewModel
 * variable. Static inflate and bind methods create or attach the binding for
 * R.layout.activity_edit_mine, using DataBindingUtil's default component unless one is given. A
 * concrete subclass supplies setViewModel and passes the view references through the constructor.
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
import com.evvitor.chitu.ui.mine.EditMineViewModel;
import com.evvitor.chitu.widgets.CircularImageView;
import com.evvitor.chitu.widgets.ClearableEditText;

public abstract class ActivityEditMineBinding extends ViewDataBinding {
    /**
     * actionbar is the binding of an included layout rather than a View, so the action bar's own
     * views are reached through it.
     */
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final ClearableEditText edNickname;
    @NonNull
    public final ClearableEditText etAutograph;
    @NonNull
    public final ClearableEditText etPhone;
    @NonNull
    public final CircularImageView ivImage;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;

    /**
     * The model as last passed to setViewModel; getViewModel returns it, and it is null until one
     * is set.
     */
    @Bindable
    public EditMineViewModel mViewModel;

    /**
     * Every view reference is final and fixed here; _localFieldCount is the number of observable
     * slots the concrete binding registers.
     */
    public ActivityEditMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarBackBinding actionbar, ClearableEditText edNickname, ClearableEditText etAutograph
        , ClearableEditText etPhone, CircularImageView ivImage, TextView tv1, TextView tv2, TextView tv3
        , TextView tv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.edNickname = edNickname;
        this.etAutograph = etAutograph;
        this.etPhone = etPhone;
        this.ivImage = ivImage;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    /**
     * Left abstract so the concrete binding decides which dirty bits to mark and whether to
     * request a rebind when the model changes.
     */
    public abstract void setViewModel(@Nullable EditMineViewModel viewModel);

    @Nullable
    public EditMineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * These convenience overloads delegate to the deprecated component-taking versions with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout standalone, detached from any
        // hierarchy.
        return ViewDataBinding.<ActivityEditMineBinding>inflateInternal(inflater, R.layout.activity_edit_mine, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditMineBinding>inflateInternal(inflater, R.layout.activity_edit_mine, root, attachToRoot, component);
    }

    /**
     * bind attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityEditMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditMineBinding)bind(component, view, R.layout.activity_edit_mine);
    }
}
