/*
 * Binds a home content list layout to a HomeContentListViewModel and keeps the views in step with
 * it. The constructor collects the views and schedules a first full pass. After that, a new view
 * model or a change in one of its three observables sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, re-reads only the view model values the
 * bits cover, re-registers listeners on the observables it read, and updates the matching views.
 * Two panels are shown or hidden from Boolean fields, a button gets the click command, and the
 * RecyclerView gets a two-column grid and an adapter over the video list.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.od.homecontent.RecommendVideoItemViewModel;
import com.shuangy.syspba.R;

public class FragmentHomeContentListBindingImpl extends FragmentHomeContentListBinding {

    /**
     * No included layouts, so hasPendingBindings only has to check this binding's own flags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 10 are reached only through
     * their ids and are passed to the superclass. Slots 0 to 4 hold the root and the views this
     * class sets values on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.homeCardBanner, 7);
        sViewsWithIds.put(R.id.dotView, 8);
        // The empty-text id comes from a different R class than the other ids, so both resource
        // sets must agree on it for the lookup to work.
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.img_loading, 10);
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
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-bind bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, one for each index 0 to 10 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentHomeContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange. The casts must follow the superclass parameter
        // order.
        super(bindingComponent, root, 3
                , (com.evvitor.chitu.util.DotView) bindings[8]
                , (com.evvitor.chitu.widgets.waterdrop.WaterDropHeader) bindings[6]
                , (com.evvitor.chitu.widgets.cardbanner.CardBanner) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view, so the view does not keep it
        // after binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its values even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but nothing is lost: 0x10 is part of every mask in
            // executeBindings, so a full pass runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the view model, the same id passed to notifyPropertyChanged. Any other
        // id returns false so the caller knows this layout lacks it.
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.homecontent.HomeContentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.homecontent.HomeContentListViewModel ViewModel) {
        // The field is stored before the 0x8 bit is set, so the scheduled pass reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the video list, 1 and 2 are
        // the Boolean fields.
        switch (localFieldId) {
            case 0:
                return onChangeListField0((ObservableList<RecommendVideoItemViewModel>) object, fieldId);
            case 1:
                return onChangeBooleanField1((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeBooleanField2((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeListField0(ObservableList<RecommendVideoItemViewModel> ListField0, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true, which makes the base class request
        // a rebind. Other ids are ignored.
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
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> viewModelHasContentObservabieFieldB = null;
        ObservableField<java.lang.Boolean> viewModelHasData2ObservabieFieldT = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelHasContentObservabieFieldGetB = null;
        java.lang.Boolean viewModelHasData2ObservabieFieldGetT = null;
        com.evvitor.chitu.ui.homecontent.HomeContentListViewModel viewModel = mViewModel;
        com.od.command.BindingCommand viewModelOnBtnClick = null;
        ObservableList viewModelObservableRecommendVideos = null;

        // 0x1f covers all five bits; with none set, no view model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the list bit, the view model bit or a full bind. These are the cases where
            // the list or item binding may differ.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableRecommendVideos
                        viewModelObservableRecommendVideos = viewModel.observableRecommendVideos;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Runs even when the value is null, so a listener on a list from an earlier
                    // view model is dropped.
                    updateRegistration(0, viewModelObservableRecommendVideos);
            }
            // Example: a change to hasContentObservabieField sets 0x2. Then 0x1f and 0x1a match
            // but 0x19, 0x1c and 0x18 do not, so only mboundView2 is updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasContentObservabieField
                            viewModelHasContentObservabieFieldB = viewModel.hasContentObservabieField;
                        }
                        updateRegistration(1, viewModelHasContentObservabieFieldB);


                        // The Boolean stays null when the view model or its field is null, and
                        // that null is passed on to isGone.
                        if (viewModelHasContentObservabieFieldB != null) {
                            // read viewModel.hasContentObservabieField.get()
                            viewModelHasContentObservabieFieldGetB = viewModelHasContentObservabieFieldB.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasData2ObservabieField
                            viewModelHasData2ObservabieFieldT = viewModel.hasData2ObservabieField;
                        }
                        updateRegistration(2, viewModelHasData2ObservabieFieldT);


                        if (viewModelHasData2ObservabieFieldT != null) {
                            // read viewModel.hasData2ObservabieField.get()
                            viewModelHasData2ObservabieFieldGetT = viewModelHasData2ObservabieFieldT.get();
                        }
            }
            // onBtnClick is not observed, so it is only re-read on a new view model or a full
            // bind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBtnClick
                        viewModelOnBtnClick = viewModel.onBtnClick;
                    }
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a view is only touched
        // when its value was re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.od.adapter.CommonBindingAdapters.isGone(this.mboundView2, viewModelHasContentObservabieFieldGetB);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.od.adapter.CommonBindingAdapters.setOnClickCommand(this.mboundView3, viewModelOnBtnClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.od.adapter.CommonBindingAdapters.isGone(this.mboundView4, viewModelHasData2ObservabieFieldGetT);
        }
        // Only a full bind sets the two-column grid; replacing the view model keeps the existing
        // layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        // The adapter is rebound whenever the list, the item binding or the view model may have
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableRecommendVideos, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableRecommendVideos
        flag 1 (0x2L): viewModel.hasContentObservabieField
        flag 2 (0x4L): viewModel.hasData2ObservabieField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
