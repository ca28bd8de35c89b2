/*
 * Binds the multiple-list layout to a HomeContentMultipleListViewModel with a dirty-flag cycle. A
 * new view model or a change in one of its three observables sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, re-reads the covered values,
 * re-registers listeners and updates only the matching views. Two panels are shown or hidden from
 * Boolean fields, and a button gets the click command. The FeedRootRecyclerView gets a linear
 * layout manager and an adapter over the item list. The adapter variable is only stored and is
 * never read during binding.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.od.base.HomeListItemViewModel;
import com.shuangy.syspba.R;

public class FragmentHomeContentMultipleListBindingImpl extends FragmentHomeContentMultipleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 8 are views reached through their ids. Slots 0 to 4 are the root and the
        // views this class sets values on.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeContentMultipleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, one for each index 0 to 8 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentHomeContentMultipleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields, ids 0 to 2, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (com.evvitor.chitu.widgets.waterdrop.WaterDropHeader) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (com.evvitor.chitu.widgets.FeedRootRecyclerView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-bind bit here. It is part of every mask in executeBindings, so
            // assigning it runs a complete pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the adapter and id 3 is the view model; other ids return false.
        if (1 == variableId) {
            setMAdapter((com.evvitor.chitu.ui.homecontent.HomeContentMultipleListAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable com.evvitor.chitu.ui.homecontent.HomeContentMultipleListAdapter MAdapter) {
        // Only stores the adapter. No bit is set and no rebind is requested, so nothing in the
        // views changes here.
        this.mMAdapter = MAdapter;
    }
    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The view model bit is 0x10. Bit 0x8 is never set in this class.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 is the item list, 1 and 2
        // are the Boolean fields.
        switch (localFieldId) {
            case 0:
                return onChangeListField0((ObservableList<HomeListItemViewModel>) object, fieldId);
            case 1:
                return onChangeBooleanField1((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeBooleanField2((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeListField0(ObservableList<HomeListItemViewModel> ListField0, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true, so the base class requests a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBooleanField1(ObservableField<Boolean> booleanField1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBooleanField2(ObservableField<Boolean> booleanField2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so changes during the pass set new bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> viewModelHasData1ObservabieFieldT = null;
        com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel viewModel = mViewModel;
        com.od.command.BindingCommand viewModelOnBtnClick = null;
        java.lang.Boolean viewModelHasData1ObservabieFieldGet = null;
        ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableField<java.lang.Boolean> viewModelHasData2ObservabieFieldT = null;
        java.lang.Boolean viewModelHasData2ObservabieFieldGet = null;

        // 0x37 joins every bit that can be set here.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is the list bit, the view model bit or a full bind.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Called even for null, so a listener on a list from a previous view model is
                    // removed.
                    updateRegistration(0, viewModelObservableList);
            }
            // Example: a change to hasData1ObservabieField sets 0x2. Then 0x37 and 0x32 match,
            // while 0x31, 0x34 and 0x30 miss, so only mboundView2 is updated.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasData1ObservabieField
                            viewModelHasData1ObservabieFieldT = viewModel.hasData1ObservabieField;
                        }
                        updateRegistration(1, viewModelHasData1ObservabieFieldT);


                        // Stays null when the view model or field is null, and that null reaches
                        // isGone.
                        if (viewModelHasData1ObservabieFieldT != null) {
                            // read viewModel.hasData1ObservabieField.get()
                            viewModelHasData1ObservabieFieldGet = viewModelHasData1ObservabieFieldT.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasData2ObservabieField
                            viewModelHasData2ObservabieFieldT = viewModel.hasData2ObservabieField;
                        }
                        updateRegistration(2, viewModelHasData2ObservabieFieldT);


                        if (viewModelHasData2ObservabieFieldT != null) {
                            // read viewModel.hasData2ObservabieField.get()
                            viewModelHasData2ObservabieFieldGet = viewModelHasData2ObservabieFieldT.get();
                        }
            }
            // onBtnClick is not observed, so it is only re-read for a new view model or a full
            // bind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBtnClick
                        viewModelOnBtnClick = viewModel.onBtnClick;
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.od.adapter.CommonBindingAdapters.isGone(this.mboundView2, viewModelHasData1ObservabieFieldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.od.adapter.CommonBindingAdapters.setOnClickCommand(this.mboundView3, viewModelOnBtnClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.od.adapter.CommonBindingAdapters.isGone(this.mboundView4, viewModelHasData2ObservabieFieldGet);
        }
        // Only a full bind clears the line manager and sets the linear layout manager. A new view
        // model leaves them as they are.
        if ((dirtyFlags & 0x20L) != 0) {

            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvList, null);
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Rebinds the adapter when the list, the item binding or the view model may have
            // changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.hasData1ObservabieField
        flag 2 (0x4L): viewModel.hasData2ObservabieField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
