/*
 * Binds an EditMineViewModel to the profile editing screen and to its included back toolbar.
 * Setting the view model, or a change to one of the observed fields, sets a bit in mDirtyFlags.
 * executeBindings takes the bits and, through read, re-registers and reads only the fields whose
 * bits are set, then sets their views. The nickname also flows back: each edit in the field calls
 * the inverse listener, which writes the text into viewModel.nickname.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.od.adapter.CommonBindingAdapters;
import com.od.image.ImageBindingAdapter;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.EditMineViewModel;
import com.evvitor.chitu.widgets.CircularImageView;
import com.evvitor.chitu.widgets.ClearableEditText;

/**
 * Binds the edit profile screen to an EditMineViewModel: the included actionbar, the nickname
 * both ways, gender and birthday texts, the avatar and the three click commands. Dirty bits: 0x1
 * nickname, 0x2 genderText, 0x4 birthday, 0x8 avatarUrl, 0x10 actionbar, 0x20 viewModel and 0x40
 * full rebind.
 */
public class ActivityEditMineBindingImpl extends ActivityEditMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 the root, 1 the actionbar include, 2 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, holds the actionbar_back include at slot 1; the eight other views fill
        // slots 2 to 9, matching the 10 passed to mapBindings.
        sIncludes.setIncludes(0
                , new String[]{"actionbar_back"}, new int[]{1}, new int[]{R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.ed_nickname, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv4, 7);
        sViewsWithIds.put(R.id.et_autograph, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
    }

    /**
     * All bits start set until the constructor's invalidateAll sets 0x40.
     */
    public long mDirtyFlags = -1L;
    // writes the nickname field back into viewModel.nickname
    public InverseBindingListener edNicknameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model yet, the edit is not written anywhere.
            if (mViewModel != null) {
                mViewModel.nickname.set(TextViewBindingAdapter.getTextString(edNickname));
            }
        }
    };

    public ActivityEditMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityEditMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: 0 nickname, 1 genderText, 2 birthday, 3 avatarUrl, 4 actionbar.
        super(bindingComponent, root, 5
                , (ActionbarBackBinding) bindings[1]
                , (ClearableEditText) bindings[5]
                , (ClearableEditText) bindings[8]
                , (ClearableEditText) bindings[9]
                , (CircularImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // The toolbar is a contained binding, so its rebinds run through this one; the root's
        // layout tag is then cleared once mapping is done.
        setContainedBinding(this.actionbar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // A full rebind also invalidates the toolbar, whose title and icons come from the same
        // view model.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return actionbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((EditMineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask below except the watcher block, which only a full rebind runs,
            // so a new view model refreshes all texts, the avatar, the commands and the toolbar.
            mDirtyFlags |= 0x20L;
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
        // Slot 2 (birthday) sets 1L << 2 = 0x4, and only the 0x64 block, the birthday text, runs
        // on the next pass.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers field in slot localFieldId and returns its value. */
    private String read(int localFieldId, ObservableField<String> field) {
        // Registering on every read moves the listener from an old view model's field to the new
        // one's, and a null field drops it.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a change made during the pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditMineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.edNickname, read(0, viewModel != null ? viewModel.nickname : null));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tv3, read(1, viewModel != null ? viewModel.genderText : null));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tv4, read(2, viewModel != null ? viewModel.birthday : null));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null view model gives a null url, which loadImage receives together with the
            // default head drawable.
            ImageBindingAdapter.loadImage(this.ivImage, read(3, viewModel != null ? viewModel.avatarUrl : null), R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The view model is the actionbar's toolbar model too.
            this.actionbar.setToolbarViewModel(viewModel);
            CommonBindingAdapters.onClickCommand(this.ivImage, viewModel != null ? viewModel.avatarCommand : null, false);
            // The gender and birthday texts take their own commands, and a null view model clears
            // all three.
            CommonBindingAdapters.onClickCommand(this.tv3, viewModel != null ? viewModel.sexCommand : null, false);
            CommonBindingAdapters.onClickCommand(this.tv4, viewModel != null ? viewModel.birthdayCommand : null, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener reads mViewModel when it fires, so it is installed once.
            TextViewBindingAdapter.setTextWatcher(this.edNickname, null, null, null, edNicknameAndroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after its view model was set above, so both update
        // in one pass.
        executeBindingsOn(actionbar);
    }
}
