/*
 * Shows one channel filter choice from a ChannelFilterViewModel on a single TextView. It binds the
 * choice's name, its tap command, and a selected state that is observed so it can change without a
 * new model. Changes set bits under the lock and request a rebind. executeBindings re-reads
 * selected on any bit but rewrites the text and command only when the model is new or everything
 * is invalidated.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.od.adapter.CommonBindingAdapters;
import com.od.channel.ChannelFilterViewModel;
import com.od.command.BindingCommand;

/**
 * Binds one filter choice: its name, its selected state (observed) and its tap. Dirty bits: 0x1
 * selected changed, 0x2 view model replaced, 0x4 full invalidate.
 */
public class ItemChannnelFilterBindingImpl extends ItemChannnelFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups: the only bound view is the root in slot 0, so mapBindings needs one slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;

    public long mDirtyFlags = -1L;

    public ItemChannnelFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemChannnelFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for selected.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks of executeBindings, so the first pass sets the text, the
            // command and the selected state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((ChannelFilterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChannelFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns both blocks and moves the slot 0 listener to the new model's selected
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field change to slot 0 counts; other ids return false and trigger no pass.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change during the pass schedules
            // another.
            mDirtyFlags = 0;
        }
        ChannelFilterViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelSelected = null;
        Boolean viewModelSelectedGet = null;
        String viewModelName = null;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.selected;
            }
            // This is called even when viewModelSelected is null, which drops the listener left on
            // a previous model's field.
            updateRegistration(0, viewModelSelected);
            if (viewModelSelected != null) {
                viewModelSelectedGet = viewModelSelected.get();
            }
        }
        // name and clickCommand are plain fields, read only for a new model or a full pass.
        // Example: a selected toggle gives dirtyFlags 0x1, so only setSelected runs and the text
        // and click listener stay as they were.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.name and viewModel.clickCommand
            viewModelName = viewModel.name;
            viewModelClickCommand = viewModel.clickCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field passes a null selected value.
            CommonBindingAdapters.setSelected(this.mboundView0, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelName);
            CommonBindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }
}
