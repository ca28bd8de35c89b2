/*
 * Declares the view references and the bindable login view model for the login layout, plus static
 * helpers that inflate that layout or attach to an existing root and return the binding cast to
 * this type. The constructor only stores the views a subclass hands it; setViewModel is left to
 * that subclass, which decides how the change is marked dirty.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_login: the account and password fields, the password eye and the
 * submit button, and the bindable LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btSubmit;

    @NonNull
    public final android.widget.EditText etPassword;

    @NonNull
    public final android.widget.EditText etUsername;

    @NonNull
    public final android.widget.ImageView ivPassword;

    /**
     * Only the subclass's setViewModel should write it, so that the dirty bits are raised.
     */
    @Bindable
    public com.evvitor.chitu.ui.login.LoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, two for the login
     * binding; the four views arrive in the order the subclass passes them from its mapped slots.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btSubmit
            , android.widget.EditText etPassword
            , android.widget.EditText etUsername
            , android.widget.ImageView ivPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivPassword = ivPassword;
    }

    public abstract void setViewModel(@Nullable com.evvitor.chitu.ui.login.LoginViewModel viewModel);

    @Nullable
    public com.evvitor.chitu.ui.login.LoginViewModel getViewModel() {
        // Returns whatever the last setViewModel stored, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the inflated root is not attached anywhere, so the caller must add it
        // to a view tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_login and builds its binding, which is cast here to
        // this base type; with attachToRoot true the new view is added to root.
        return (ActivityLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's layout params are not generated from any container.
        return (ActivityLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.shuangy.syspba.R.layout.activity_login, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated. It must be the root of activity_login.
     */
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component, like the inflate helpers.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding over the existing view tree instead of inflating a new one.
        return (ActivityLoginBinding) bind(bindingComponent, view, com.shuangy.syspba.R.layout.activity_login);
    }
}
