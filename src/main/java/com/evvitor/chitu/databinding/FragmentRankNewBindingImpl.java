/*
 * Concrete binding for fragment_rank_new. It locates the views from an 8-slot array and keeps two
 * layout visibilities and a button click in step with the view model. Each source of change sets
 * one bit in mDirtyFlags: bits 0 and 1 come from the two observable Boolean fields through
 * onFieldChange, bit 2 from setViewModel, and bit 3 from invalidateAll. executeBindings snapshots
 * and clears those bits under the lock. It then rereads only the model members that a set bit
 * touches, moves listener registrations to the current observable fields, and pushes values
 * through CommonBindingAdapters.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.ranklist.RankNumberNewViewModel;

public class FragmentRankNewBindingImpl extends FragmentRankNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        // The empty-state id is taken from another module's R class, so the layout must use that
        // id for the view to be found.
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.img_loading, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.RelativeLayout rlPrimary;
    @NonNull
    public final android.widget.Button btnAction;
    @NonNull
    public final android.widget.RelativeLayout rlSecondary;

    public FragmentRankNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, covering slots 0 to 7, and it must exceed the highest index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRankNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for secondaryLayoutVisible and slot 1 for
        // primaryLayoutVisible. The casts follow the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag does not
        // remain as the view's own tag.
        this.llRoot.setTag(null);
        this.rlPrimary = (android.widget.RelativeLayout) bindings[1];
        this.rlPrimary.setTag(null);
        this.btnAction = (android.widget.Button) bindings[2];
        this.btnAction.setTag(null);
        this.rlSecondary = (android.widget.RelativeLayout) bindings[3];
        this.rlSecondary.setTag(null);
        // Attaches this binding to the root view so later lookups from that view find the existing
        // binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x8 is contained in all three masks (0xd,
                // 0xc, 0xe), so it alone forces every branch and makes any other pending bits
                // redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including a field change that has not been executed yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of viewModel; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.ranklist.RankNumberNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RankNumberNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new model refreshes both visibilities and the
            // click command and moves both listener registrations.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of bindable property 3, the same id checked in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is secondaryLayoutVisible and 1
        // is primaryLayoutVisible. Other slots are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondFlagFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstFlagFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> FirstFlag, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports. Returning true tells
        // the framework a rebind is needed; returning false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFlagFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> firstFlag = null;
        BindingCommand secondBtnClick = null;
        java.lang.Boolean firstFlagGet = null;
        java.lang.Boolean secondFlagGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> secondFlag = null;
        com.evvitor.chitu.ui.ranklist.RankNumberNewViewModel viewModel = mViewModel;

        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, if only secondaryLayoutVisible changed, the flags are 0x1. Then 0x1 &
            // 0xd is nonzero, while 0x1 & 0xc and 0x1 & 0xe are zero, so only rlSecondary is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryLayoutVisible
                            firstFlag = viewModel.secondaryLayoutVisible;
                        }
                        // Runs even when the model is null, so the listener on a previous model's
                        // field is moved to the current field or dropped.
                        updateRegistration(0, firstFlag);


                        // If the model or its field is null, firstFlagGet stays null and that null
                        // is what reaches bindVisible.
                        if (firstFlag != null) {
                            // read viewModel.secondaryLayoutVisible.get()
                            firstFlagGet = firstFlag.get();
                        }
            }
            // The click command is a plain field with no listener, so it is reread only when the
            // model itself changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonClickCommand
                            secondBtnClick = viewModel.buttonClickCommand;
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryLayoutVisible
                            secondFlag = viewModel.primaryLayoutVisible;
                        }
                        // Slot 1 tracks primaryLayoutVisible; a change to it arrives through
                        // onSecondFlagFieldChanged as bit 0x2.
                        updateRegistration(1, secondFlag);


                        if (secondFlag != null) {
                            // read viewModel.primaryLayoutVisible.get()
                            secondFlagGet = secondFlag.get();
                        }
            }
        }
        // The write masks repeat the read masks, so each view is written only in passes where its
        // value was just read.
        if ((dirtyFlags & 0xeL) != 0) {

            // secondFlagGet carries primaryLayoutVisible, so it drives rlPrimary.
            CommonBindingAdapters.bindVisible(this.rlPrimary, secondFlagGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommonBindingAdapters.bindClickCommand(this.btnAction, secondBtnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonBindingAdapters.bindVisible(this.rlSecondary, firstFlagGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondaryLayoutVisible
        flag 1 (0x2L): viewModel.primaryLayoutVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
