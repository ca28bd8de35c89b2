/*
 * Concrete binding for the recommend list layout. It takes nine views from mapBindings, keeps four
 * as fields and passes five to the superclass, then drives them from a
 * HomeRecommendMultipleListViewModel. Three observables, the item list, the tip field and the
 * error field, use listener slots 0–2, each tied to a dirty bit. The view model owns bit 0x10 and
 * the one-time setup bit is 0x20. executeBindings snapshots and clears mDirtyFlags under the lock,
 * re-reads only what the set bits require, then updates the tip and error panels, the retry click
 * command, the grid layout manager and the list adapter.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuangy.syspba.R;

public class FragmentHomeRecommendMultipleListBindingImpl extends FragmentHomeRecommendMultipleListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bindings go into slots 5–8; slots 0–4 come from tagged views.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final RelativeLayout layoutEmpty;

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeRecommendMultipleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentHomeRecommendMultipleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evvitor.chitu.widgets.waterdrop.WaterDropHeader) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.evvitor.chitu.widgets.FeedRootRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[2];
        this.layoutTop.setTag(null);
        this.btnRetry = (Button) bindings[3];
        this.btnRetry.setTag(null);
        this.layoutEmpty = (RelativeLayout) bindings[4];
        this.layoutEmpty.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x20 is in every mask executeBindings tests (0x37, 0x31,
                // 0x32, 0x34, 0x30, 0x20), so this value forces a complete pass including the
                // one-time layout setup.
                mDirtyFlags = 0x20L;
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
        // Id 1 goes to the adapter setter and id 3 to the view model. Other ids return false.
        if (1 == variableId) {
            setMAdapter((com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListAdapter Adapter) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mMAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the lone 0x20 check, so a new view model refreshes all
            // reads and registrations but does not reinstall the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is observableItemList (bit 0x1), slot 1 observableTip (bit 0x2), slot 2
        // observableError (bit 0x4). Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableItemList((androidx.databinding.ObservableList<com.od.base.HomeListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelObservableItemList(androidx.databinding.ObservableList<com.od.base.HomeListItemViewModel> ViewModelObservableItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservableTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableTip, int fieldId) {
        // Only fieldId 0 is taken as a change; returning true reports the binding as stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservableError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObservableError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change made during the pass sets its
        // bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableTip = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableItemList = null;
        // Boxed Booleans that stay null when there is no view model, no field, or the field holds
        // null. They are passed to bindVisible unchanged.
        java.lang.Boolean viewModelObservableTipBoolean = null;
        com.od.command.BindingCommand viewModelAddHeaderAndFooter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObservableError = null;
        java.lang.Boolean viewModelObservableErrorBoolean = null;

        com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel viewModel = mViewModel;

        // 0x37 covers bits 0, 1, 2, 4 and 5, all bits that can be set from outside this method.
        if ((dirtyFlags & 0x37L) != 0) {
            if((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableItemList
                        viewModelObservableItemList = viewModel.observableItemList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-points slot 0 at the current list; a null list from a missing view model
                    // drops the listener.
                    updateRegistration(0, viewModelObservableItemList);
            }
            if((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableTip
                        viewModelObservableTip = viewModel.observableTip;
                    }
                    updateRegistration(1, viewModelObservableTip);

                    // ObservableField.get() may return null, which is kept as-is.
                    if (viewModelObservableTip != null) {
                        // read viewModel.observableTip.get()
                        viewModelObservableTipBoolean = viewModelObservableTip.get();
                    }
            }
            if((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableError
                        viewModelObservableError = viewModel.observableError;
                    }
                    updateRegistration(2, viewModelObservableError);

                    if (viewModelObservableError != null) {
                        // read viewModel.observableError.get()
                        viewModelObservableErrorBoolean = viewModelObservableError.get();
                    }
            }
            // addHeaderAndFooter is a plain field, so it is only re-read on a view-model swap or
            // full invalidate.
            if((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addHeaderAndFooter
                        viewModelAddHeaderAndFooter = viewModel.addHeaderAndFooter;
                    }
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Example: setting observableTip sets 0x2. Since 0x2 & 0x32 is non-zero, only this
            // call runs besides the slot-1 re-read.
            com.od.adapter.CommonBindingAdapters.bindVisible(this.layoutTop, viewModelObservableTipBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Clicking btnRetry runs the view model's addHeaderAndFooter command.
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.btnRetry, viewModelAddHeaderAndFooter, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.od.adapter.CommonBindingAdapters.bindVisible(this.layoutEmpty, viewModelObservableErrorBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on bit 0x20: a null line manager is set, then the grid layout manager from
            // LayoutManagers.grid(2, 1) is installed, once per full invalidate.
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvList, null);
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.grid(2, 1));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter is set again on each item-list change as well as on a view-model swap or
            // invalidate. The trailing nulls leave the optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableItemList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableItemList
        flag 1 (0x2L): viewModel.observableTip
        flag 2 (0x4L): viewModel.observableError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
