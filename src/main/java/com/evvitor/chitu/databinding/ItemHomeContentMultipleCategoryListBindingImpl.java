/*
 * Binds one home-screen row to a HomeTitleListViewModel; the row holds a root RelativeLayout, a
 * TextView and a RecyclerView. Setting the view model, or a change in its observed titles list,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies only the views each bit affects. The titles list is watched
 * through updateRegistration slot 0, and its change events arrive in onFieldChange. The
 * constructor maps the views and calls invalidateAll, so the first pass also installs the
 * RecyclerView's layout manager.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeContentMultipleCategoryListBindingImpl extends ItemHomeContentMultipleCategoryListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // pending rebind flags: 0x1 titles list, 0x2 view model, 0x4 initial bind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemHomeContentMultipleCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root, 1 the RecyclerView and 2 the TextView. There are no
        // includes and no views found only by id, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, which is the titles list
        // in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // This marks only the initial-bind bit, so the first executeBindings also sets the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, which clears the -1 start value so
                // that only the initial-bind bit remains.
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
        // Id 3 is the view model variable. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.od.homecontent.HomeTitleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.od.homecontent.HomeTitleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits that are already pending, so a list change and a new view model set
            // before the next pass are handled together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the titles list registered in executeBindings. Any other slot reports
                // no change.
                return onChangeViewModelTitlesList((androidx.databinding.ObservableList<com.od.homecontent.HomeTitleItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitlesList(androidx.databinding.ObservableList<com.od.homecontent.HomeTitleItemViewModel> ViewModelTitlesList, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the list dirty; every other field id
        // returns false.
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
            // The flags are copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.od.command.BindingCommand viewModelTitleCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.od.homecontent.HomeTitleItemViewModel> viewModelTitlesList = null;
        com.od.homecontent.HomeTitleListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titles
                    viewModelTitlesList = viewModel.titles;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // This runs on every pass. It moves the listener to the current list, or drops it
                // when the view model, and therefore the list, is null.
                updateRegistration(0, viewModelTitlesList);


                // The command depends only on the view model, so a change to the list alone (0x1)
                // skips reading it.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.titleCommand
                    viewModelTitleCommand = viewModel.titleCommand;
                }
            // For example, after setViewModel the flags are 0x2: this block and setAdapter run,
            // but the layout-manager block does not.
            if((dirtyFlags & 0x6L) != 0) {

                com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView2, viewModelTitleCommand, false);
            }
            if((dirtyFlags & 0x4L) != 0) {

                // The layout manager is set only on the initial bind, so swapping the view model
                // keeps it.
                com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // Any pending bit refreshes the adapter: a list change, a new item binding or the
                // first bind. A null list or item binding is passed through as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelTitlesList, null, null, null, null);
            }
        }
    }
}
