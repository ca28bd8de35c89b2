/*
 * Binds a home row to a NewVideoListViewModel. The row's root LinearLayout holds a title TextView,
 * a RecyclerView and two more LinearLayouts. setViewModel and the list listener set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views that depend on them. The video list is the one observed field,
 * registered in slot 0 so that onFieldChange can mark it dirty. The module entry and the two
 * commands are read only when the model changes or everything is invalidated.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeContentMultipleNewBindingImpl extends ItemHomeContentMultipleNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public ItemHomeContentMultipleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots, indices 0 to 4, are mapped and cast below. Because sViewsWithIds is
        // null, each view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields tracked, matching the single slot used for the
        // video list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate views during mapping, so each one is cleared once its
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value with 0x4. Every mask in
                // executeBindings includes that bit, so one pass refreshes every view.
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.od.homecontent.NewVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.od.homecontent.NewVideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the entry and commands as well as the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<com.od.homecontent.NewVideoCardViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which makes the base class request a rebind; other
     * ids return false.
     */
    public final boolean onListChanged(androidx.databinding.ObservableList<com.od.homecontent.NewVideoCardViewModel> ViewModelVideoItems, int fieldId) {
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
            // Copying and clearing in one locked step means a change that arrives mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModuleEntryModuleName = null;
        com.od.command.BindingCommand viewModelMoreCommand = null;
        androidx.databinding.ObservableList<com.od.homecontent.NewVideoCardViewModel> viewModelVideoItems = null;
        com.od.homecontent.NewVideoListViewModel viewModel = mViewModel;
        com.od.command.BindingCommand viewModelLoadMoreCommand = null;
        com.evvitor.chitu.data.beans.HomeMultipleEntry viewModelModuleEntry = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the locals stay null, so the adapter gets null items and the
                // title gets null text.
                if (viewModel != null) {
                    // read viewModel.videoItems
                    viewModelVideoItems = viewModel.videoItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // This runs on every dirty pass, so replacing the model moves the listener to the
                // new list.
                updateRegistration(0, viewModelVideoItems);


                // The entry and commands have no listener, so they are re-read only for bit 0x2 or
                // 0x4. A list-only change (0x1) skips them, because 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.moduleEntry
                            viewModelModuleEntry = viewModel.moduleEntry;
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                            // read viewModel.moreCommand
                            viewModelMoreCommand = viewModel.moreCommand;
                        }


                        if (viewModelModuleEntry != null) {
                            // read viewModel.moduleEntry.moduleName
                            viewModelModuleEntryModuleName = viewModelModuleEntry.getModule_name();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView3, viewModelMoreCommand, false);
            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView4, viewModelLoadMoreCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModuleEntryModuleName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation (0x4) installs the grid layout manager, so model and list
            // changes leave it in place.
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after a list change alone dirtyFlags is 0x1, so only this adapter call
            // runs, with the current itemBinding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelVideoItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
