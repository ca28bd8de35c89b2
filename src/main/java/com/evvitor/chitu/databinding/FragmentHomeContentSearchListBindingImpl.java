/*
 * Connects the search-list fragment layout to a HomeContentSearchListViewModel. The constructor
 * takes views from a 16-slot array filled by mapBindings, passes seven of them to the superclass
 * and keeps nine as fields, then marks everything dirty. Replacing the view model, or a change in
 * any of its five watched observables, ORs a bit into mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock, re-reads only the view-model fields the set bits need,
 * re-registers listeners, and pushes click commands, visibility and RecyclerView adapters to the
 * views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.shuangy.syspba.R;

public class FragmentHomeContentSearchListBindingImpl extends FragmentHomeContentSearchListBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places views found by these resource ids into the given slots 10–15 of the
        // bindings array; the lower slots are filled from the layout's tagged views, which the
        // constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.img_loading, 15);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RelativeLayout layoutEmpty;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final RelativeLayout layoutHistory;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final RelativeLayout layoutFooter;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any bind runs. Bit meanings are listed in the mapping at the end of the class.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeContentSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one more than the highest slot (15) used by sViewsWithIds and
        // the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentHomeContentSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots, ids 0–4, matching the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.evvitor.chitu.widgets.waterdrop.WaterDropHeader) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        // Each bound view's tag is cleared after lookup, so getTag on these views returns null
        // afterwards.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[2];
        this.layoutTop.setTag(null);
        this.ivSearch = (ImageView) bindings[3];
        this.ivSearch.setTag(null);
        this.layoutEmpty = (RelativeLayout) bindings[4];
        this.layoutEmpty.setTag(null);
        this.btnRetry = (Button) bindings[5];
        this.btnRetry.setTag(null);
        this.layoutContent = (RelativeLayout) bindings[6];
        this.layoutContent.setTag(null);
        this.layoutHistory = (RelativeLayout) bindings[7];
        this.layoutHistory.setTag(null);
        this.rvSearch = (RecyclerView) bindings[8];
        this.rvSearch.setTag(null);
        this.layoutFooter = (RelativeLayout) bindings[9];
        this.layoutFooter.setTag(null);
        this.rvList.setTag(null);
        // Attaches this binding to the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x7f, 0x60, 0x62,
                // 0x61, 0x64, 0x68, 0x70, 0x40) contains bit 0x40, so this one value makes every
                // read, registration and view update run on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; executeBindings resets the field to 0, after
            // which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts, and it goes to setViewModel. Any
        // other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.search.HomeContentSearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.search.HomeContentSearchListViewModel ViewModel) {
        // The field is written before the dirty bit is set. Bit 0x20 is in every mask except the
        // lone 0x40 check, so a new view model re-reads all commands and observables and
        // re-registers all five listeners, but leaves the layout managers already installed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 search list, 1 item list, 2
        // refreshing, 3 empty flag, 4 loading flag. Each handler sets the matching bit 0x1, 0x2,
        // 0x4, 0x8 or 0x10. Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableSearchList((androidx.databinding.ObservableList<com.od.search.HomeSearchItemBase>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableItemList((androidx.databinding.ObservableList<com.od.base.HomeListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObservableEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObservableLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelObservableSearchList(androidx.databinding.ObservableList<com.od.search.HomeSearchItemBase> ViewModelObservableSearchList, int fieldId) {
        // Only fieldId 0 counts as a change; returning true reports that bindings are now stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservableItemList(androidx.databinding.ObservableList<com.od.base.HomeListItemViewModel> ViewModelObservableItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservableRefreshing(androidx.databinding.ObservableBoolean ViewModelObservableRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservableEmptyFlag(androidx.databinding.ObservableBoolean ViewModelObservableEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObservableLoadingFlag(androidx.databinding.ObservableBoolean ViewModelObservableLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared in one locked step. A change that arrives while
        // this method runs sets its bit again, so it is picked up by the next pass rather than
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the View visibility constant for layoutContent; it is assigned whenever the 0x68
        // branch runs, which is the only case in which it is applied.
        int viewModelObservableEmptyFlagViewLayoutContentAndroidxDatabindingViewDataBindingSafeUnboxViewModelObservableEmptyFlagInt1 = 0;
        com.od.command.BindingCommand viewModelRetryCommand = null;
        com.od.command.BindingCommand viewModelSearchCommand = null;
        androidx.databinding.ObservableList viewModelObservableItemList = null;
        androidx.databinding.ObservableList viewModelObservableSearchList = null;
        androidx.databinding.ObservableBoolean viewModelObservableLoadingFlag = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelObservableEmptyFlag = null;
        androidx.databinding.ObservableBoolean viewModelObservableRefreshing = null;
        boolean viewModelObservableEmptyFlagBoolean = false;
        com.od.command.BindingCommand viewModelTopCommand = null;
        boolean viewModelObservableLoadingFlagBoolean = false;
        boolean viewModelObservableRefreshingBoolean = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelViewItemBinding = null;

        // The view model is read once so the whole pass uses one instance. If it is null, every
        // local keeps its null or false default.
        com.evvitor.chitu.ui.search.HomeContentSearchListViewModel viewModel = mViewModel;

        // 0x7f covers bits 0–6, every bit that can be set from outside this method.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The commands are plain fields, not observables, so only a new view model (0x20) or a
            // full invalidate (0x40) re-reads them.
            if((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRetryCommand
                        viewModelRetryCommand = viewModel.onRetryCommand;
                        // read viewModel.onTopCommand
                        viewModelTopCommand = viewModel.onTopCommand;
                        // read viewModel.onSearchCommand
                        viewModelSearchCommand = viewModel.onSearchCommand;
                    }
            }
            // Example: adding an item to observableItemList sets 0x2. Since 0x2 & 0x62 is
            // non-zero, only this block and the rvList adapter update at the end run.
            if((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableItemList
                        viewModelObservableItemList = viewModel.observableItemList;
                    }
                    // Moves the slot-1 listener onto the current list. With a null view model,
                    // null is passed and the listener is dropped.
                    updateRegistration(1, viewModelObservableItemList);
            }
            if((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableSearchList
                        viewModelObservableSearchList = viewModel.observableSearchList;
                        // read viewModel.searchBinding
                        viewModelViewItemBinding = viewModel.searchBinding;
                    }
                    updateRegistration(0, viewModelObservableSearchList);
            }
            if((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableRefreshing
                        viewModelObservableRefreshing = viewModel.observableRefreshing;
                    }
                    // Registration happens before get(), so later set() calls on this
                    // ObservableBoolean arrive through slot 2.
                    updateRegistration(2, viewModelObservableRefreshing);

                    if (viewModelObservableRefreshing != null) {
                        // read viewModel.observableRefreshing.get()
                        viewModelObservableRefreshingBoolean = viewModelObservableRefreshing.get();
                    }
            }
            if((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableEmptyFlag
                        viewModelObservableEmptyFlag = viewModel.observableEmptyFlag;
                    }
                    updateRegistration(3, viewModelObservableEmptyFlag);

                    if (viewModelObservableEmptyFlag != null) {
                        // read viewModel.observableEmptyFlag.get()
                        viewModelObservableEmptyFlagBoolean = viewModelObservableEmptyFlag.get();
                    }
                // Records in the local copy which value the empty flag had: 0x100 for true, 0x80
                // for false, as the mapping lists. True then maps to View.VISIBLE and false to
                // View.GONE for layoutContent.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelObservableEmptyFlagBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.observableEmptyFlag.get() ? View.VISIBLE : View.GONE
                    viewModelObservableEmptyFlagViewLayoutContentAndroidxDatabindingViewDataBindingSafeUnboxViewModelObservableEmptyFlagInt1 = ((viewModelObservableEmptyFlagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableLoadingFlag
                        viewModelObservableLoadingFlag = viewModel.observableLoadingFlag;
                    }
                    updateRegistration(4, viewModelObservableLoadingFlag);

                    if (viewModelObservableLoadingFlag != null) {
                        // read viewModel.observableLoadingFlag.get()
                        viewModelObservableLoadingFlagBoolean = viewModelObservableLoadingFlag.get();
                    }
            }
        }

        // layoutTop and layoutHistory both receive onTopCommand. ivSearch and btnRetry get their
        // own commands.
        if ((dirtyFlags & 0x60L) != 0) {
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.layoutTop, viewModelTopCommand, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.ivSearch, viewModelSearchCommand, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.btnRetry, viewModelRetryCommand, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.layoutHistory, viewModelTopCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // layoutEmpty's visibility follows observableRefreshing; with no view model, false is
            // passed.
            com.od.adapter.CommonBindingAdapters.setVisible(this.layoutEmpty, viewModelObservableRefreshingBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // With a null view model or a false flag, the value is View.GONE and layoutContent is
            // hidden.
            this.layoutContent.setVisibility(viewModelObservableEmptyFlagViewLayoutContentAndroidxDatabindingViewDataBindingSafeUnboxViewModelObservableEmptyFlagInt1);
        }
        // Bit 0x40 comes only from invalidateAll, so both lists get a linear layout manager on the
        // first bind and after each full invalidate, never on a plain view-model swap.
        if ((dirtyFlags & 0x40L) != 0) {
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvSearch, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // rvSearch gets the searchBinding item layout and observableSearchList. The four
            // trailing nulls leave the adapter's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSearch, viewModelViewItemBinding, viewModelObservableSearchList, null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // layoutFooter is shown or hidden from the loading flag; false when there is no view
            // model.
            com.od.adapter.CommonBindingAdapters.setVisible(this.layoutFooter, viewModelObservableLoadingFlagBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Re-run on any item-list change as well as on a view-model swap or invalidate, so the
            // adapter is set again with the current list each time.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableItemList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableSearchList
        flag 1 (0x2L): viewModel.observableItemList
        flag 2 (0x4L): viewModel.observableRefreshing
        flag 3 (0x8L): viewModel.observableEmptyFlag
        flag 4 (0x10L): viewModel.observableLoadingFlag
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.observableEmptyFlag.get() is false
        flag 8 (0x100L): viewModel.observableEmptyFlag.get() is true
    flag mapping end*/
}
