/*
 * Connects the home screen views to a HomePageViewModel: five click commands on six views, and
 * three Boolean observables that drive the visibility of three views. onFieldChange turns a change
 * in enabled, visible or warning into bit 0x1, 0x2 or 0x4 of mDirtyFlags. setViewModel sets 0x8
 * and invalidateAll sets 0x10. executeBindings takes and clears those bits under the binding's
 * lock, re-reads only the values whose masks match, and then writes the matching views.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shuangy.syspba.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views in slots 10 to 16 have no binding expressions and are found by resource id. Each
     * put gives the index that view takes in the constructor's bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.iv_home_search, 11);
        sViewsWithIds.put(R.id.marqueeText, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.vp_content, 14);
        sViewsWithIds.put(R.id.img_loading, 15);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * These bound views are not exposed by the parent class. The number in each name is its index
     * in the bindings array.
     */
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    @NonNull
    public final android.widget.Button mboundView9;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: 0 to 9 hold views found by tag, and 10 to 16 hold those listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots, ids 0 to 2, for enabled, visible and warning. Each
        // cast must match the layout's view type at that index; for example, slot 14 is the
        // SuperViewPager.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evvitor.chitu.util.ScrollTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.evvitor.chitu.widgets.viewpager.SuperViewPager) bindings[14]
            );
        // Tags are cleared only on views bound by tag. Views found by id in slots 10 to 16 are
        // left as they are.
        this.ivDownload.setTag(null);
        this.ivLook.setTag(null);
        this.llHome.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rlHomeTopSearch.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x10 alone. Every mask below contains 0x10, so this still
     * rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only variable id 3 and returns false for any other id, leaving the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.homecontent.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every mask, so a new view model re-reads all three observables and all
     * five commands. A null view model leaves every read value null and, through
     * updateRegistration, drops the listeners on the old observables.
     */
    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.homecontent.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 enabled, 1 visible, 2 warning. An unknown
     * slot returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWarning((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other id is ignored. The two handlers below do the same
     * for 0x2 and 0x4.
     */
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWarning(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWarning, int fieldId) {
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
        // Snapshot and clear under the lock, so a change raised during this pass queues another
        // pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvitor.chitu.ui.homecontent.HomePageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        com.od.command.BindingCommand viewModelLookClick = null;
        com.od.command.BindingCommand viewModelButtonClick = null;
        com.od.command.BindingCommand viewModelDownloadClick = null;
        com.od.command.BindingCommand viewModelFilterClick = null;
        com.od.command.BindingCommand viewModelSearchClick = null;
        java.lang.Boolean viewModelWarningGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWarning = null;
        java.lang.Boolean viewModelVisibleGet = null;

        // 0x1f covers all five bits. Each observable's mask combines its own bit with 0x8 and
        // 0x10. For example, after only warning changes dirtyFlags is 0x4, which matches 0x1c but
        // not 0x19 or 0x1a, so only mboundView7 is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields with no observable slot and are read only under 0x18.
            // A command replaced on the same view model is not picked up until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookClick
                        viewModelLookClick = viewModel.lookClick;
                        // read viewModel.buttonClick
                        viewModelButtonClick = viewModel.buttonClick;
                        // read viewModel.downloadClick
                        viewModelDownloadClick = viewModel.downloadClick;
                        // read viewModel.filterClick
                        viewModelFilterClick = viewModel.filterClick;
                        // read viewModel.searchClick
                        viewModelSearchClick = viewModel.searchClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    // Registration runs even when the field is null, which detaches the listener
                    // from the previous observable in slot 0.
                    updateRegistration(0, viewModelEnabled);


                    if ((viewModelEnabled) != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    updateRegistration(1, viewModelVisible);


                    if ((viewModelVisible) != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.warning
                        viewModelWarning = viewModel.warning;
                    }
                    updateRegistration(2, viewModelWarning);


                    if ((viewModelWarning) != null) {
                        // read viewModel.warning.get()
                        viewModelWarningGet = viewModelWarning.get();
                    }
            }
        }
        // searchClick is set on both mboundView2 and rlHomeTopSearch, so tapping either view runs
        // the same command.
        if ((dirtyFlags & 0x18L) != 0) {

            com.od.adapter.CommonBindingAdapters.setClickCommand(this.ivDownload, viewModelDownloadClick, false);
            com.od.adapter.CommonBindingAdapters.setClickCommand(this.ivLook, viewModelLookClick, false);
            com.od.adapter.CommonBindingAdapters.setClickCommand(this.mboundView2, viewModelSearchClick, false);
            com.od.adapter.CommonBindingAdapters.setClickCommand(this.mboundView9, viewModelButtonClick, false);
            com.od.adapter.CommonBindingAdapters.setClickCommand(this.rlHomeTopSearch, viewModelSearchClick, false);
            com.od.adapter.CommonBindingAdapters.setClickCommand(this.tvFilter, viewModelFilterClick, false);
        }
        // enabled controls mboundView6, warning controls mboundView7 and visible controls
        // mboundView8. Each value is null when the view model or the field is absent.
        if ((dirtyFlags & 0x19L) != 0) {

            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView6, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView7, viewModelWarningGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView8, viewModelVisibleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.warning
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
