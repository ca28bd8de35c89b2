/*
 * Keeps one row of the completed-downloads list in step with a DownloadItem without bit masks: a
 * single mDirty flag stands for any pending change. Every pass rewrites the name, subtitle, tick
 * visibility, tick image and row click from the item. setVariable, invalidateAll and field changes
 * all set the flag and lead to a rebind. executeBindings re-registers the editing and checked
 * fields each time, so later toggles reach onFieldChange.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.model.DownloadItem;
import com.od.adapter.CommonBindingAdapters;
import com.shuangy.syspba.R;

/**
 * Binds a DownloadItem to item_download_complete: name, subtitle, and the tick shown in edit mode.
 * Observed fields: 0 editing, 1 checked; every change rebinds all.
 */
public class ItemDownloadCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvContent;
    @Nullable
    public DownloadItem mViewModel;
    /**
     * Starts true, so hasPendingBindings reports work before the first pass.
     */
    private boolean mDirty = true;

    public ItemDownloadCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Views are looked up by id on the root instead of through mapBindings.
        ivSelect = root.findViewById(R.id.iv_select);
        tvName = root.findViewById(R.id.tv_name);
        tvContent = root.findViewById(R.id.tv_content);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            mViewModel = (DownloadItem) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either observed slot marks the whole row dirty; there is no per-field bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change arriving during the pass sets it again for the
            // next one.
            mDirty = false;
        }
        DownloadItem item = mViewModel;
        // Registering before the null check means a null item still drops the listeners left on
        // the previous item's fields.
        updateRegistration(0, item != null ? item.editing : null);
        updateRegistration(1, item != null ? item.checked : null);
        if (item == null) {
            return;
        }
        tvName.setText(item.name);
        tvContent.setText(item.subtitle);
        CommonBindingAdapters.setVisible(ivSelect, item.editing.get());
        // checked chooses between the selected and unselected drawables.
        ivSelect.setImageResource(item.checked.get() ? R.drawable.ic_mine_history_selector : R.drawable.ic_mine_history_unselector);
        CommonBindingAdapters.onClickCommand(getRoot(), item.itemClick, false);
    }
}
