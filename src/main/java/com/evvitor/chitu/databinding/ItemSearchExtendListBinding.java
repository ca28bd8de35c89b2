/*
 * Binds a suggestion row from the SearchVideoItem given through setVariable. The constructor and
 * setVariable raise the single dirty flag and request a rebind. executeBindings then reads the
 * item's titleText once and hands its click command to the root view. titleText is not registered,
 * so a later change to it shows only after the item is set again or invalidateAll runs.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.od.adapter.CommonBindingAdapters;
import com.od.search.SearchVideoItem;
import com.shuangy.syspba.R;

/**
 * Binding for item_search_extend_list: a suggested keyword (SearchVideoItem) with the typed text
 * highlighted; a tap runs the item's clickCommand. Variable 3 is the item.
 */
public class ItemSearchExtendListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @Nullable
    public SearchVideoItem mViewModel;
    /**
     * Starting at 1 makes the first frame bind the row. executeBindings sets it back to 0.
     */
    private long mDirtyFlags = 1L;

    public ItemSearchExtendListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tv_name);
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
        if (variableId != 3) {
            return false;
        }
        // The view changes on the next rebind, not here, because this only stores the item and
        // schedules the rebind.
        mViewModel = (SearchVideoItem) variable;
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
        SearchVideoItem item = mViewModel;
        // A null item clears the text and passes a null command below.
        tvName.setText(item == null ? null : item.titleText.get());
        CommonBindingAdapters.onClickCommand(getRoot(), item == null ? null : item.clickCommand, false);
    }
}
