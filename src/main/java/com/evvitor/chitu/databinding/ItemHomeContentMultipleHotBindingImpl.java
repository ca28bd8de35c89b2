/*
 * Binds the hot-videos layout to a HotVideoListViewModel. The RecyclerView shows the view model's
 * items through its item binding in a two-column grid, and the title TextView shows the module
 * entry's module_name. The items list is watched through updateRegistration slot 0, so list
 * changes reach onFieldChange and set bit 0x1; setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes the pending bits under the lock and refreshes only the views each bit
 * touches.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeContentMultipleHotBindingImpl extends ItemHomeContentMultipleHotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // pending rebind flags: 0x1 items list, 0x2 view model, 0x4 initial bind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeContentMultipleHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root LinearLayout is 0, the title 1 and the RecyclerView 2. No
        // views are found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView from slot 2 before the title from slot 1, which is
        // the order of its constructor parameters.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Only the initial-bind bit is set, so the first pass installs the grid layout manager,
        // the adapter and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.od.homecontent.HotVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.od.homecontent.HotVideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending list-change bit alongside the new view model bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the items list registered in executeBindings. Any other slot reports
                // no change.
                return onChangeViewModelItemsList((androidx.databinding.ObservableList<com.od.homecontent.HotVideoCardViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItemsList(androidx.databinding.ObservableList<com.od.homecontent.HotVideoCardViewModel> ViewModelItemsList, int fieldId) {
        // Only the whole-object change id 0 marks the list dirty; any other id returns false.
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
            // The flags are zeroed under the lock, so changes made during this pass queue another
            // pass instead of being cleared.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModuleEntryModuleName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.evvitor.chitu.data.beans.HomeMultipleEntry viewModelModuleEntry = null;
        com.od.homecontent.HotVideoListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.od.homecontent.HotVideoCardViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // This runs on every pass. It moves the listener to the current list, or drops it
                // when the view model or its list is null.
                updateRegistration(0, viewModelItems);

                // The title depends only on the view model, so a change to the list alone (0x1)
                // skips reading it again.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moduleEntry
                        viewModelModuleEntry = viewModel.moduleEntry;
                    }

                    if (viewModelModuleEntry != null) {
                        // read viewModel.moduleEntry.module_name
                        viewModelModuleEntryModuleName = viewModelModuleEntry.getModule_name();
                    }
                }
        }
        // For example, flags of 0x2 after setViewModel skip this block and keep the existing grid.
        // Only a pass carrying 0x4 installs it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any pending bit sets the adapter again, including 0x1 alone after the list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With flags of only 0x1 the title is left unchanged. A null view model or module
            // entry sends null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModuleEntryModuleName);
        }
    }
}
