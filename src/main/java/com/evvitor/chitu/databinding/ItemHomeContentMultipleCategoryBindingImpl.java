/*
 * Binds a HomeMultipleItemViewModel to a category block made of the module name as title, a
 * clickable RelativeLayout that runs moreCommand, and a horizontal RecyclerView fed by items and
 * itemBinding. The items list is watched through listener slot 0, so its changes reach
 * onFieldChange and set bit 0x1. setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings
 * updates the title and click only for 0x2 or 0x4, sets the layout manager only for 0x4, and
 * rebinds the adapter for any bit.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuangy.syspba.R;

public class ItemHomeContentMultipleCategoryBindingImpl extends ItemHomeContentMultipleCategoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_more and iv_right have ids but no expressions, so they fill array slots 4 and 5 by id
        // lookup instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ItemHomeContentMultipleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six array slots: four tagged views plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used for the items list; array slots 5, 3, 4 and 2 become ivRight,
        // rvList, tvMore and tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the tagged views have their tags cleared; tvMore and ivRight, found by id, are left
        // alone.
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, which sets
        // the layout manager.
        invalidateAll();
    }

    /**
     * 0x4 is the only bit that passes the layout-manager check, so the manager is set again on
     * each full invalidation.
     */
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.od.homecontent.HomeMultipleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.od.homecontent.HomeMultipleItemViewModel ViewModel) {
        // Bit 0x2 refreshes the title, the click and the adapter, but not the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.od.homecontent.HotVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list with 0x1, which passes only the 0x7 checks, so just the
     * adapter is rebound; any other id returns false.
     */
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.od.homecontent.HotVideoItemViewModel> ViewModelItems, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change made during the bind is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.od.homecontent.HotVideoItemViewModel> viewModelItems = null;
        java.lang.String moduleEntryModule_name = null;
        com.od.homecontent.HomeMultipleItemViewModel viewModel = mViewModel;
        com.evvitor.chitu.data.beans.HomeMultipleEntry moduleEntry = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.od.command.BindingCommand viewModelMoreCommand = null;

        // Items and itemBinding are read under mask 0x7 because the adapter call needs them for
        // every kind of change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points slot 0 at the current items list, even when it is null, so later changes
                // to it reach onFieldChange.
                updateRegistration(0, viewModelItems);


                // The module entry and moreCommand feed only the title and click, so they are read
                // only for 0x2 or 0x4.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moduleEntry
                        moduleEntry = viewModel.moduleEntry;
                        // read viewModel.moreCommand
                        viewModelMoreCommand = viewModel.moreCommand;
                    }


                    // A null view model or module entry leaves the title null, which clears
                    // tvTitle.
                    if (moduleEntry != null) {
                        // read viewModel.moduleEntry.module_name
                        moduleEntryModule_name = moduleEntry.getModule_name();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.od.adapter.CommonBindingAdapters.bindClickCommand(this.mboundView1, viewModelMoreCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moduleEntryModule_name);
        }
        // Runs only on a full invalidation, including the first bind, so a new view model keeps
        // the existing manager.
        if ((dirtyFlags & 0x4L) != 0) {
            // horizontal, not reversed
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the current itemBinding and items, both null when the view model is null; the
            // trailing nulls supply none of the optional adapter arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
