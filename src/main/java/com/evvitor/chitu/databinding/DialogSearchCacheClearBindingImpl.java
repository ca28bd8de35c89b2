/*
 * Concrete binding for dialog_search_cache_clear that attaches SettingViewModel's switch commands
 * to two TextViews as click handlers. Construction maps five view slots, hands slots 3 and 4 to
 * the base class, keeps slots 0 to 2 itself and schedules an initial pass through invalidateAll.
 * Assigning a model marks bit 0 of mDirtyFlags and requests a rebind. executeBindings swaps the
 * flags for zero under the lock and binds the two commands whenever bit 0 or bit 1 was set.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuangy.syspba.R;

public class DialogSearchCacheClearBindingImpl extends DialogSearchCacheClearBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(com.kc.openset.R.id.ll, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public DialogSearchCacheClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4, which the other constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogSearchCacheClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 to 2 come from binding tags. Clearing each tag with setTag(null) marks the view
        // as captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones. invalidateAll sets it to 0x2, and
        // 0x2 & 0x3 is non-zero, so the first pass binds null commands when no model is set yet.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing. That loses nothing, because bit 0 and bit 1
     * trigger the same branch below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a requested pass has not yet cleared the flags in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id leads to setViewModel. Other ids are ignored and reported with
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.mine.SettingViewModel ViewModel) {
        // The model is stored first, and then bit 0 is ORed in under the lock so it adds to any
        // pending bits. Property 3 is announced to listeners before the rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field can change. Edits inside SettingViewModel
     * do not rebind on their own.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means any update made while this pass runs
            // leaves new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvitor.chitu.ui.mine.SettingViewModel viewModel = mViewModel;
        com.od.command.BindingCommand viewModelSwitchOnCommand = null;
        com.od.command.BindingCommand viewModelSwitchOffCommand = null;

        // Example: a fresh binding has dirtyFlags 0x2, and 0x2 & 0x3 = 0x2, so this branch runs;
        // if viewModel is still null, both commands remain null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.switchOnCommand
                    viewModelSwitchOnCommand = viewModel.switchOnCommand;
                    // read viewModel.switchOffCommand
                    viewModelSwitchOffCommand = viewModel.switchOffCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets switchOffCommand and mboundView2 gets switchOnCommand, in that
            // pairing. The trailing false is passed through as is.
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView1, viewModelSwitchOffCommand, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView2, viewModelSwitchOnCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
