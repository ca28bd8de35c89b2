/*
 * Connects a LookChannelViewModel to the views of a channel browsing screen through a bitmask of
 * pending changes. Each observed view-model field or list that changes sets its own bit through
 * onFieldChange, setViewModel sets bit 0x400 and invalidateAll sets 0x800, and each of these asks
 * for a rebind. executeBindings then takes and clears the mask under a lock and re-reads only the
 * view-model members whose bits are set. It re-registers listeners for them and pushes the values
 * into visibility and click adapters, layout managers and RecyclerView adapters. The constructor
 * ends with invalidateAll so that the first pass fills in every view.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers;
import com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter;
import com.od.adapter.CommonBindingAdapters;
import com.od.mp.ChannelItem;
import com.od.mp.ChannelSortItem;
import com.od.mp.ChannelTabItem;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelViewModel;
import com.evvitor.chitu.widgets.waterdrop.WaterDropHeader;

/**
 * Receives from the parent constructor the views in binding slots 1, 2, 3, 6 and 13 to 23; the
 * other views in slots 0 to 12 that the bindings touch are kept in the mboundView fields below.
 */
public class FragmentChannelLookBindingImpl extends FragmentChannelLookBinding {

    /**
     * Null because mapBindings is given no included layouts for this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, here slots 13 to 23, so mapBindings can
     * place those views; slots 0 to 12 have no entry in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(R.id.sortToolbar, 15);
        sViewsWithIds.put(R.id.sortToolbar_title, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.img_loading1, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 22);
        sViewsWithIds.put(R.id.img_loading, 23);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView10;
    @NonNull
    public final Button mboundView11;
    @NonNull
    public final RelativeLayout mboundView12;
    @NonNull
    public final RecyclerView mboundView4;
    @NonNull
    public final RecyclerView mboundView5;
    @NonNull
    public final RelativeLayout mboundView7;
    @NonNull
    public final RelativeLayout mboundView8;
    @NonNull
    public final RecyclerView mboundView9;

    /**
     * Pending-change bitmask, one bit per source as listed in the flag mapping at the end.
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the mask to 0x800. Every method that reads or writes it
     * holds the lock on this object.
     */
    public long mDirtyFlags = -1L;

    /**
     * Finds the 24 views of the inflated root, using sViewsWithIds for slots 13 to 23, and hands
     * the resulting array to the three-argument constructor.
     */
    public FragmentChannelLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * The count 10 passed up is the number of observable slots, 0 to 9, that onFieldChange and
     * updateRegistration use. Each array entry is cast to the view type expected at its slot, so
     * the layout must match this slot order or a ClassCastException follows.
     */
    public FragmentChannelLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[13]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[6]
            , (CollapsingToolbarLayout) bindings[14]
            , (WaterDropHeader) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (SmartRefreshLayout) bindings[20]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[15]
            , (TextView) bindings[16], (TextView) bindings[22]
            , (TextView) bindings[18]
            );
        // Each view this class binds has its tag cleared once it is held in a field.
        this.channelRv.setTag(null);
        this.channelSort.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlTitle.setTag(null);
        this.rvChannelType.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings; this must come after all
        // view fields are assigned because that pass dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it: bit 0x800 alone is enough because every
        // test in executeBindings includes it, so any earlier bits are covered.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning executeBindings still has work to do for some view.
     */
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
        // Only id 3 is accepted. The value is cast to LookChannelViewModel, so an object of
        // another type there throws ClassCastException; any other id is ignored and reported with
        // false.
        if (3 == variableId) {
            setViewModel((LookChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LookChannelViewModel ViewModel) {
        // A null view model is allowed: executeBindings then leaves every read value null and
        // registers null in all ten observable slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask in executeBindings except the 0x800-only
            // layout-manager block, so swapping the view model refreshes all data-driven views but
            // does not reset the layout managers.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the view-model property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot n to the handler that sets bit 1 << n. The slot numbers
     * are the ones passed to updateRegistration in executeBindings, so a change in viewModel.error
     * arrives as slot 2 and sets 0x4. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChannelListChanged((ObservableList<ChannelItem>) object, fieldId);
            case 2 :
                return onErrorChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChannelTypeListChanged((ObservableList<ChannelItem>) object, fieldId);
            case 4 :
                return onCategoryListChanged((ObservableList<ChannelItem>) object, fieldId);
            case 5 :
                return onChannelSortListChanged((ObservableList<ChannelItem>) object, fieldId);
            case 6 :
                return onTabItemsChanged((ObservableList<ChannelTabItem>) object, fieldId);
            case 7 :
                return onSortItemsChanged((ObservableList<ChannelSortItem>) object, fieldId);
            case 8 :
                return onEmptyChanged((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onVisibilityChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // Reacts only to field id 0; a change reported with any other id sets no bit and returns
        // false, so no rebind follows from it. The other nine handlers below follow the same rule
        // for their own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.channelItems, the list shown in channelSort; a change to it sets 0x2.
     */
    public final boolean onChannelListChanged(ObservableList<ChannelItem> ViewModelChannelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onErrorChanged(ObservableField<Boolean> ViewModelError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChannelTypeListChanged(ObservableList<ChannelItem> ViewModelChannelTypeList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCategoryListChanged(ObservableList<ChannelItem> ViewModelCategoryList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChannelSortListChanged(ObservableList<ChannelItem> ViewModelChannelSortList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.tabItems, which feeds mboundView9; a change to it sets 0x40.
     */
    public final boolean onTabItemsChanged(ObservableList<ChannelTabItem> ViewModelTabItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.sortItems, which feeds channelRv; a change to it sets 0x80.
     */
    public final boolean onSortItemsChanged(ObservableList<ChannelSortItem> ViewModelSortItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEmptyChanged(ObservableField<Boolean> ViewModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.visibility, which drives mboundView10; its bit 0x200 is tested by the
     * mask 0xe00.
     */
    public final boolean onVisibilityChanged(ObservableField<Boolean> ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one pass over a snapshot of the pending bits. The first half reads view-model values
     * into locals and re-registers listeners; the second half writes to views. Each step is
     * guarded by a mask made of its own bit plus 0x400 and 0x800. For example, if only
     * viewModel.loading changed, the snapshot is 0x1, only the 0xc01 blocks run, and only
     * mboundView12 has its visibility set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, so a null view model leaves null for the matching view write.
        // Each write block uses the same mask as its read block, so a skipped read never leads to
        // a write.
        Boolean viewModelLoadingGet = null;
        ObservableList<ChannelItem> viewModelChannelListItem = null;
        ObservableField<Boolean> viewModelError = null;
        LookChannelViewModel viewModel = mViewModel;
        ObservableList<ChannelItem> viewModelCategoryItem = null;
        ObservableList<ChannelSortItem> viewModelSortItem = null;
        ObservableList<ChannelTabItem> viewModelTabItems = null;
        ItemBinding viewModelChannelTypeListItem = null;
        Boolean viewModelEmptyGet = null;
        ObservableList<ChannelItem> viewModelChannelTypeList = null;
        ItemBinding viewModelCategoryItemItem = null;
        ItemBinding viewModelTabItem = null;
        BindingCommand viewModelOnTitleCommand = null;
        ItemBinding viewModelChannelListItem2 = null;
        ItemBinding viewModelSortItemItem = null;
        Boolean viewModelErrorGet = null;
        Boolean viewModelVisibilityGet = null;
        ObservableField<Boolean> viewModelEmpty = null;
        ItemBinding viewModelChannelItem = null;
        ObservableField<Boolean> viewModelLoading = null;
        BindingCommand viewModelActionCommand = null;
        ObservableField<Boolean> viewModelVisibility = null;
        ObservableList<ChannelItem> viewModelChannelItems = null;

        // Skips all reads when none of the twelve bits is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registering on every read keeps slot 0 pointed at the current loading field,
                    // so after a view-model swap the new field is observed in place of the old
                    // one.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // channelItems and its ItemBinding are read together because setAdapter below needs
            // both. Only the list is observed, so a changed ItemBinding is picked up only when
            // 0x400 or 0x800 is set.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelItemsBinding
                        viewModelChannelItem = viewModel.channelItemsBinding;
                        // read viewModel.channelItems
                        viewModelChannelItems = viewModel.channelItems;
                    }
                    updateRegistration(1, viewModelChannelItems);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.error;
                    }
                    updateRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelTypeListItem
                        viewModelChannelTypeListItem = viewModel.channelTypeListItem;
                        // read viewModel.channelTypeList
                        viewModelChannelTypeList = viewModel.channelTypeList;
                    }
                    updateRegistration(3, viewModelChannelTypeList);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryListItem
                        viewModelCategoryItemItem = viewModel.categoryListItem;
                        // read viewModel.categoryList
                        viewModelCategoryItem = viewModel.categoryList;
                    }
                    updateRegistration(4, viewModelCategoryItem);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelListItem
                        viewModelChannelListItem2 = viewModel.channelListItem;
                        // read viewModel.channelList
                        viewModelChannelListItem = viewModel.channelList;
                    }
                    updateRegistration(5, viewModelChannelListItem);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabItem
                        viewModelTabItem = viewModel.tabItem;
                        // read viewModel.tabItems
                        viewModelTabItems = viewModel.tabItems;
                    }
                    updateRegistration(6, viewModelTabItems);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortItemItem
                        viewModelSortItemItem = viewModel.sortItemItem;
                        // read viewModel.sortItems
                        viewModelSortItem = viewModel.sortItems;
                    }
                    updateRegistration(7, viewModelSortItem);
            }
            // Mask 0xd00 is bit 0x100 for viewModel.empty plus 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.empty;
                    }
                    updateRegistration(8, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
            // The two commands are not observed, so they are re-read only when the view model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTitleCommand
                        viewModelOnTitleCommand = viewModel.onTitleCommand;
                        // read viewModel.onActionCommand
                        viewModelActionCommand = viewModel.onActionCommand;
                    }
            }
            // Mask 0xe00 combines 0x200 for visibility with 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.visibility;
                    }
                    updateRegistration(9, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {

            // Visibility values may be null when the view model or its field is null; they are
            // passed to setVisible as they are.
            CommonBindingAdapters.setVisible(this.mboundView10, viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            CommonBindingAdapters.onClickCommand(this.mboundView11, viewModelActionCommand, false);
            CommonBindingAdapters.onClickCommand(this.rlTitle, viewModelOnTitleCommand, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            CommonBindingAdapters.setVisible(this.mboundView12, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            CommonBindingAdapters.setVisible(this.mboundView7, viewModelErrorGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            CommonBindingAdapters.setVisible(this.mboundView8, viewModelEmptyGet);
        }
        // Layout managers are set only on a full invalidation, bit 0x800 alone, so replacing the
        // view model keeps the existing ones.
        if ((dirtyFlags & 0x800L) != 0) {

            ViewAdapter.setLayoutManager(this.channelRv, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.channelSort, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.mboundView4, LayoutManagers.linear(0, false));
            ViewAdapter.setLayoutManager(this.mboundView5, LayoutManagers.linear(0, false));
            // mboundView9, which shows tabItems, is the only list given LayoutManagers.grid(3)
            // rather than linear(0, false).
            ViewAdapter.setLayoutManager(this.mboundView9, LayoutManagers.grid(3));
            ViewAdapter.setLayoutManager(this.rvChannelType, LayoutManagers.linear(0, false));
        }
        // View names do not match their data here: channelRv shows sortItems with sortItemItem,
        // while channelSort below shows channelItems.
        if ((dirtyFlags & 0xc80L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.channelRv, viewModelSortItemItem, viewModelSortItem, null, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.channelSort, viewModelChannelItem, viewModelChannelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelCategoryItemItem, viewModelCategoryItem, null, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelChannelListItem2, viewModelChannelListItem, null, null, null, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelTabItem, viewModelTabItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // rvChannelType shows channelTypeList. Each setAdapter call here passes a list with
            // its ItemBinding and null for the last four arguments.
            BindingRecyclerViewAdapters.setAdapter(this.rvChannelType, viewModelChannelTypeListItem, viewModelChannelTypeList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.channelItems
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel.channelTypeList
        flag 4 (0x10L): viewModel.categoryList
        flag 5 (0x20L): viewModel.channelList
        flag 6 (0x40L): viewModel.tabItems
        flag 7 (0x80L): viewModel.sortItems
        flag 8 (0x100L): viewModel.empty
        flag 9 (0x200L): viewModel.visibility
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
