/*
 * Pushes a MineViewModel's observable header, VIP and share fields and its click commands onto the
 * views of the mine tab. setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and touches only
 * the views whose bits are set. The read helper re-registers a listener on each field it reads, so
 * a later change to that field calls onFieldChange with the field's slot and feeds the next pass.
 * Commands are plain fields, so they are reapplied only when the view model is replaced or
 * everything is invalidated.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the mine tab to a MineViewModel: the user header (login or edit profile), nickname, id,
 * VIP line, share texts, the invite entry and the menu rows. Dirty bits: 0x1 loggedIn,
 * 0x2 nickname, 0x4 userIdText, 0x8 vipExpireText, 0x10 svipVisible, 0x20 shareNumText,
 * 0x40 shareTipsText, 0x80 shareLabelText, 0x100 viewModel and 0x200 full rebind.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 carry binding_N tags; the views with ids land in slots 11 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must stay below 17, the array size the first constructor passes to
        // mapBindings.
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_header, 11);
        sViewsWithIds.put(com.shuangy.syspba.R.id.tv_name, 12);
        sViewsWithIds.put(com.shuangy.syspba.R.id.tv_id, 13);
        sViewsWithIds.put(com.shuangy.syspba.R.id.tv_vip, 14);
        sViewsWithIds.put(com.shuangy.syspba.R.id.tv1, 15);
        sViewsWithIds.put(com.shuangy.syspba.R.id.layout_adView, 16);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with only the
     * full-rebind bit before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Header row; it shares the login or edit-profile command with tvName.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Rows 2 to 5, 9 and 10 each get one fixed command from the view model; views 6 to 8 show the
     * three share texts.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.LinearLayout mboundView10;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 17 slots: tagged views by their binding
        // number, and the id-mapped views by the numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed fields, ids 0 to 7, one dirty bit each.
        super(bindingComponent, root, 8
                , (com.evvitor.chitu.widgets.CircularImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
        );
        // The binding_N tags only serve mapBindings, so each is cleared once the view is held in a
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Schedules a first pass with every binding applied, even before any view model is set, so
        // every view starts from the values a null view model gives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x200 alone matches every mask in executeBindings,
            // so any bits already pending add nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has taken the bits, even when the pending bits
            // cover no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.mine.MineViewModel) variable);
        } else {
            // Any other id is reported as not set, so callers can tell this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of every read mask, so the next pass re-registers all eight fields on
            // the new model, which replaces the listeners each slot held on the old model's
            // fields.
            mDirtyFlags |= 0x100L;
        }
        // Id 3 matches the one setVariable accepts, so listeners on this binding see the viewModel
        // property change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field sets its own bit when it reports fieldId 0.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 7) {
            // Other field ids, and slots outside the eight registered ones, are ignored and report
            // no change.
            return false;
        }
        synchronized (this) {
            // Returning true makes the base class request a rebind. Example: shareNumText in slot
            // 5 sets 1 << 5 = 0x20, and the next pass then only rewrites mboundView6.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the field in slot localFieldId when its bit, viewModel or the full bit is dirty. */
    private Object read(long dirtyFlags, int localFieldId, androidx.databinding.ObservableField<?> field) {
        // Each caller's apply block below tests this same mask, so a null returned here is never
        // written to a view. Example: with only 0x2 dirty, slot 1 is read, while slots 0 and 2 to
        // 7 return null and their blocks are skipped.
        if ((dirtyFlags & (0x300L | (1L << localFieldId))) == 0) {
            return null;
        }
        // When the view model is null the field is null, which clears whatever listener the slot
        // held.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets bits for a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvitor.chitu.ui.mine.MineViewModel viewModel = mViewModel;
        boolean vm = viewModel != null;
        // Each slot number here must match the bit its apply block tests below, for example slot 3
        // with mask 0x308 for the VIP text.
        java.lang.Boolean viewModelLoggedInGet = (java.lang.Boolean) read(dirtyFlags, 0, vm ? viewModel.loggedIn : null);
        java.lang.String viewModelNicknameGet = (java.lang.String) read(dirtyFlags, 1, vm ? viewModel.nickname : null);
        java.lang.String viewModelUserIdTextGet = (java.lang.String) read(dirtyFlags, 2, vm ? viewModel.userIdText : null);
        java.lang.String viewModelVipExpireTextGet = (java.lang.String) read(dirtyFlags, 3, vm ? viewModel.vipExpireText : null);
        java.lang.Boolean viewModelSvipVisibleGet = (java.lang.Boolean) read(dirtyFlags, 4, vm ? viewModel.svipVisible : null);
        java.lang.String viewModelShareNumTextGet = (java.lang.String) read(dirtyFlags, 5, vm ? viewModel.shareNumText : null);
        java.lang.String viewModelShareTipsTextGet = (java.lang.String) read(dirtyFlags, 6, vm ? viewModel.shareTipsText : null);
        java.lang.String viewModelShareLabelTextGet = (java.lang.String) read(dirtyFlags, 7, vm ? viewModel.shareLabelText : null);

        // safeUnbox turns a null loggedIn into false, so an unset flag picks loginCommand; a null
        // view model sets no command on either view.
        if ((dirtyFlags & 0x301L) != 0) {
            // A logged-in user opens the profile editor from the header; otherwise it opens login.
            com.od.command.BindingCommand headerCommand = !vm ? null
                    : ViewDataBinding.safeUnbox(viewModelLoggedInGet) ? viewModel.editMineCommand : viewModel.loginCommand;
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView1, headerCommand, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.tvName, headerCommand, false);
        }
        // These commands are read straight from the view model without registration, so they
        // change only with a new model or a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView2, vm ? viewModel.downloadCommand : null, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView3, vm ? viewModel.historyCommand : null, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView4, vm ? viewModel.collectionCommand : null, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView5, vm ? viewModel.spielCommand : null, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView9, vm ? viewModel.feedbackCommand : null, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView10, vm ? viewModel.settingCommand : null, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.tvId, vm ? viewModel.copyIdCommand : null, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.tv1, vm ? viewModel.invitePopCommand : null, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, viewModelUserIdTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVip, viewModelVipExpireTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // A null svipVisible unboxes to false, which hides the VIP line with GONE so it takes
            // no space.
            this.tvVip.setVisibility(ViewDataBinding.safeUnbox(viewModelSvipVisibleGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShareNumTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelShareTipsTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelShareLabelTextGet);
        }
    }
}
