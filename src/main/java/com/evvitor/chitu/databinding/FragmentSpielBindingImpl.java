/*
 * Concrete binding for fragment_spiel. It maps the layout, including an included action bar
 * binding, from an 8-slot array. It keeps three observable text and image fields, a share command
 * and the toolbar model in step with SpielViewModel. Bits in mDirtyFlags record what changed: bits
 * 0, 1 and 3 come from observable fields, bit 2 from the action bar, bit 4 from a new model, and
 * bit 5 from invalidateAll. executeBindings clears them under the lock, rereads only the members
 * whose masks match, and pushes the values out. It then runs the nested action bar's own bindings
 * in the same pass.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.od.image.ImageBindingAdapter;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.spiel.SpielViewModel;

public class FragmentSpielBindingImpl extends FragmentSpielBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count. The entry for slot 0 states that the root layout includes
        // actionbar_back, and that its binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {5},
            new int[] {com.shuangy.syspba.R.layout.actionbar_back});
        // Only tv_tips1 and ll_add are located by id, in slots 6 and 7; slots 1 to 4 are found
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips1, 6);
        sViewsWithIds.put(R.id.ll_add, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;

    public FragmentSpielBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must match the size given to IncludedLayouts, since both describe the
        // same bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSpielBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots are used: 0 for tv1Text, 1 for invitedText, 2 for the action bar and
        // 3 for codeImageUrl. The casts follow the slot layout above.
        super(bindingComponent, root, 4
            , (com.evvitor.chitu.databinding.ActionbarBackBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included binding as a child of this one, so its rebinding is tied to this
        // binding.
        setContainedBinding(this.actionbar);
        // Clears the binding tags that located these views, so they do not stay as the views' own
        // tags.
        this.ivCode.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tv1.setTag(null);
        this.tvInvited.setTag(null);
        this.tvShare.setTag(null);
        // Attaches this binding to the root so later lookups from the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every read and write mask (0x30, 0x31, 0x32, 0x38), so it refreshes
                // everything. The action bar is invalidated separately, since its flags live in
                // its own binding.
                mDirtyFlags = 0x20L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested action bar also counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.spiel.SpielViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpielViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all four masks, so a new model rereads every member and moves every
            // listener registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number used in updateRegistration; unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onTv1TextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInvitedTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onActionbarChanged((com.evvitor.chitu.databinding.ActionbarBackBinding) object, fieldId);
            case 3 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTv1TextChanged(androidx.databinding.ObservableField<java.lang.String> TvText, int fieldId) {
        // Field id 0 means the whole observable changed. Returning true asks for a rebind after
        // bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInvitedTextChanged(androidx.databinding.ObservableField<java.lang.String> InvitedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionbarChanged(com.evvitor.chitu.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        // A whole-object change on the nested binding sets 0x4, which no read mask includes, so it
        // only leads to executeBindingsOn below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so changes that arrive mid-pass set new bits
            // rather than being lost.
            mDirtyFlags = 0;
        }
        com.evvitor.chitu.ui.toolbar.ToolbarViewModel actionbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> codeImageUrl = null;
        java.lang.String codeImageUrlGet = null;
        java.lang.String invitedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> tv1Text = null;
        com.evvitor.chitu.ui.spiel.SpielViewModel viewModel = mViewModel;
        java.lang.String tv1TextGet = null;
        BindingCommand shareClick = null;
        androidx.databinding.ObservableField<java.lang.String> invitedText = null;

        // 0x3b covers bits 0, 1, 3, 4 and 5 but not 0x4, so a pass triggered only by the action
        // bar skips every model read.
        if ((dirtyFlags & 0x3bL) != 0) {


            // The share command and the toolbar model are plain fields without listeners, so they
            // are reread only on bit 4 or bit 5.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shareClickCommand
                            shareClick = viewModel.shareClickCommand;
                        }


                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            actionbarViewModel = viewModel.toolbarViewModel;
                        }
            }
            // For example, if only tv1Text changed, the flags are 0x1. Then 0x1 & 0x31 is nonzero,
            // while 0x1 & 0x32 and 0x1 & 0x38 are zero, so only tv1 is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tv1Text
                            tv1Text = viewModel.tv1Text;
                        }
                        // Runs even for a null model, so the listener moves off a previous model's
                        // tv1Text.
                        updateRegistration(0, tv1Text);


                        if (tv1Text != null) {
                            // read viewModel.tv1Text.get()
                            tv1TextGet = tv1Text.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invitedText
                            invitedText = viewModel.invitedText;
                        }
                        // Slot 1 registration routes later invitedText changes to bit 0x2 through
                        // onInvitedTextChanged.
                        updateRegistration(1, invitedText);


                        if (invitedText != null) {
                            // read viewModel.invitedText.get()
                            invitedTextGet = invitedText.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.codeImageUrl
                            codeImageUrl = viewModel.codeImageUrl;
                        }
                        // Slot 3 registration routes codeImageUrl changes to bit 0x8, which
                        // matches only the 0x38 groups, the image read and the image load.
                        updateRegistration(3, codeImageUrl);


                        if (codeImageUrl != null) {
                            // read viewModel.codeImageUrl.get()
                            codeImageUrlGet = codeImageUrl.get();
                        }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the toolbar model to the nested binding. That binding applies it during its
            // own execution, which happens at the end of this pass.
            this.actionbar.setToolbarViewModel(actionbarViewModel);
            CommonBindingAdapters.bindClickCommand(this.tvShare, shareClick, false);
        }
        // A null model or null field leaves codeImageUrlGet null, and that null is passed to
        // loadImage.
        if ((dirtyFlags & 0x38L) != 0) {

            ImageBindingAdapter.loadImage(this.ivCode, codeImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null text reaches setText when the model or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, tv1TextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvited, invitedTextGet);
        }
        // Runs the nested action bar's pending bindings after this binding's writes, so a toolbar
        // model set above takes effect in the same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tv1Text
        flag 1 (0x2L): viewModel.invitedText
        flag 2 (0x4L): actionbar
        flag 3 (0x8L): viewModel.codeImageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
