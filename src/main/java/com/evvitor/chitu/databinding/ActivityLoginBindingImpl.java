/*
 * Keeps the login form and a LoginViewModel in step in both directions. From model to view,
 * setViewModel and field callbacks set dirty bits, and executeBindings reads the username and
 * password fields, writes them into the two edit texts and wires the submit and eye clicks. From
 * view to model, two text watchers installed only on the full rebind copy typed text back into the
 * current model's fields through store. Both paths read mViewModel when they run, so swapping the
 * model redirects the watchers without reinstalling them.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvitor.chitu.ui.login.LoginViewModel;

/**
 * Binds the login screen to a LoginViewModel: account and password both ways, the submit button
 * and the password eye. All views are found by id. Dirty bits: 0x1 username, 0x2 password,
 * 0x4 viewModel and 0x8 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included layouts; every bound view lives directly in this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the four views with ids, and slot 0 is the root, for five slots in
        // all.
        sViewsWithIds.put(com.shuangy.syspba.R.id.et_username, 1);
        sViewsWithIds.put(com.shuangy.syspba.R.id.et_password, 2);
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_password, 3);
        sViewsWithIds.put(com.shuangy.syspba.R.id.bt_submit, 4);
    }

    /**
     * Starts with every bit set until invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // writes the account field back into viewModel.username
    public InverseBindingListener etUsernameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no model the typed text is dropped; store also ignores a null field.
            store(mViewModel != null ? mViewModel.username : null, TextViewBindingAdapter.getTextString(etUsername));
        }
    };
    // writes the password field back into viewModel.password
    public InverseBindingListener etPasswordAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            store(mViewModel != null ? mViewModel.password : null, TextViewBindingAdapter.getTextString(etPassword));
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 username, 1 password.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Shared by both watchers, so a null field is skipped instead of throwing.
     */
    private static void store(ObservableField<String> field, String text) {
        if (field != null) {
            field.set(text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask executeBindings tests (0xd, 0xe, 0xc, 0x8), so it forces
            // every update, including the watcher install.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings to ask, so only local bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            // A value of another type throws ClassCastException; null clears the model.
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new model refreshes both fields, re-registers
            // their observers and rewires the clicks, but leaves the watchers alone since they
            // need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist; for example, password changing arrives as slot 1 and sets 1 <<
        // 1 = 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change reported mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelUsernameGet = null;
        java.lang.String viewModelPasswordGet = null;

        // 0xd covers username (0x1), model (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelUsername = viewModel != null ? viewModel.username : null;
            // Re-registering slot 0 moves the observer to the new model's field, or drops it when
            // the field is null.
            updateRegistration(0, viewModelUsername);
            viewModelUsernameGet = viewModelUsername != null ? viewModelUsername.get() : null;
        }
        // 0xe covers password (0x2), model (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
            updateRegistration(1, viewModelPassword);
            viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips unchanged text, which ends the loop with the inverse listener.
            TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Clicks depend only on the model, so a field change alone (0x1 or 0x2) skips this
            // block.
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.btSubmit, viewModel != null ? viewModel.loginCommand : null, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.ivPassword, viewModel != null ? viewModel.togglePasswordCommand : null, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners read mViewModel when they fire, so they are installed once.
            TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, etUsernameAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordAndroidTextAttrChanged);
        }
    }
}
