/*
 * Binds the block-list row to a BlockListViewModel. The RecyclerView is also the layout's root, so
 * one binding slot is enough. setViewModel and changes to the observed blocks list set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears them under the lock. It
 * installs the linear layout manager only on full invalidation and resets the adapter on any
 * change.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeContentMultipleSpecialListBindingImpl extends ItemHomeContentMultipleSpecialListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeContentMultipleSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: index 0, which holds the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // No separate root field is kept, because the root and rvList are the same view.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here and sets bit 0x4, so the first pass runs both
                // the layout manager step and the adapter step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // Any other id returns false and leaves the model unchanged.
            setViewModel((com.od.homecontent.BlockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.od.homecontent.BlockListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<com.od.homecontent.BlockItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to ask for a rebind.
     */
    public final boolean onListChanged(androidx.databinding.ObservableList<com.od.homecontent.BlockItemViewModel> ViewModelBlocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the read means bits set during the pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.od.homecontent.BlockItemViewModel> viewModelBlocks = null;
        com.od.homecontent.BlockListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.blocks
                    viewModelBlocks = viewModel.blocks;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Keeps the listener on the current model's blocks; when the model is null the
                // list is null and nothing stays registered.
                updateRegistration(0, viewModelBlocks);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // For example, after invalidateAll dirtyFlags is 0x4 and this step runs. After only a
            // blocks change (0x1) it is skipped, and the existing layout manager stays. The
            // factory is called with 0 and false.
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, giving the adapter the current itemBinding and
            // blocks.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelBlocks, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blocks
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
