/*
 * Fills an invite-record row with the nickname and create time of the item given through
 * setVariable. Building the binding or setting the item raises the single dirty flag and asks for
 * a rebind. executeBindings then clears the flag and copies both texts, or clears them when no
 * item is set. Nothing in the item is observed, so later changes to its entry show only after the
 * item is set again or invalidateAll is called.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.od.extension.ExtensionRecordItemViewModel;
import com.shuangy.syspba.R;

/**
 * Binding for item_extension_record: an invited user (ExtensionRecordItemViewModel) as nickname
 * and invite time. Variable 3 is the item.
 */
public class ItemExtensionRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvContent;
    @Nullable
    public ExtensionRecordItemViewModel mViewModel;
    /**
     * One value covers every view. 1 means a full rebind is pending and 0 means the views are
     * current. Starting at 1 makes the first frame bind the row.
     */
    private long mDirtyFlags = 1L;

    public ItemExtensionRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvContent = root.findViewById(R.id.tv_content);
        // Tags the root with this binding, so the binding can later be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false, which tells the caller this layout has no such
        // variable.
        if (variableId != 3) {
            return false;
        }
        mViewModel = (ExtensionRecordItemViewModel) variable;
        invalidateAll();
        notifyPropertyChanged(3);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ExtensionRecordItemViewModel item = mViewModel;
        tvName.setText(item == null ? null : item.entry.getNickname());
        tvContent.setText(item == null ? null : item.entry.getCreate_time());
    }
}
