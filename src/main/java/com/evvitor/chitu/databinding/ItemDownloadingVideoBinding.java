/*
 * Keeps one row of the in-progress downloads list in step with a DownloadingItem, using a single
 * mDirty flag instead of bit masks. Every pass rewrites the name, progress bar, percent text, tick
 * visibility, tick image and row click. It also re-registers the percent, editing and checked
 * fields, so each later change calls onFieldChange, sets the flag and leads to another full pass.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.od.adapter.CommonBindingAdapters;
import com.od.download.DownloadingItem;
import com.shuangy.syspba.R;

/**
 * Binds a DownloadingItem to item_downloading_video: name, percent (bar and text), and the tick
 * shown in edit mode. Observed fields: 0 percent, 1 editing, 2 checked; every change rebinds all.
 */
public class ItemDownloadingVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvPercent;
    @Nullable
    public DownloadingItem mViewModel;
    /**
     * True at start, so the row counts as pending before its first pass.
     */
    private boolean mDirty = true;

    public ItemDownloadingVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: percent, editing and checked.
        super(bindingComponent, root, 3);
        ivSelect = root.findViewById(R.id.iv_select);
        tvName = root.findViewById(R.id.tv_name);
        progress = root.findViewById(R.id.progress);
        tvPercent = root.findViewById(R.id.tv_percent);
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
            mViewModel = (DownloadingItem) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-field change from any of the three slots marks the row dirty.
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
            // Cleared first, so a percent update during the pass is kept for the next one.
            mDirty = false;
        }
        DownloadingItem item = mViewModel;
        // Registering ahead of the null check lets a null item drop the listeners on the previous
        // item's fields.
        updateRegistration(0, item != null ? item.percent : null);
        updateRegistration(1, item != null ? item.editing : null);
        updateRegistration(2, item != null ? item.checked : null);
        if (item == null) {
            return;
        }
        // A null percent shows as 0; for example, 42 sets the bar to 42 and the text to 42%.
        int percent = item.percent.get() != null ? item.percent.get() : 0;
        tvName.setText(item.name);
        progress.setProgress(percent);
        tvPercent.setText(percent + "%");
        CommonBindingAdapters.setVisible(ivSelect, item.editing.get());
        ivSelect.setImageResource(item.checked.get() ? R.drawable.ic_mine_history_selector : R.drawable.ic_mine_history_unselector);
        CommonBindingAdapters.onClickCommand(getRoot(), item.itemClick, false);
    }
}
