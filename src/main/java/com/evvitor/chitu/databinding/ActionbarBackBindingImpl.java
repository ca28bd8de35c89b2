/*
 * Keeps the back toolbar's views in step with a ToolbarViewModel through data binding. Setting the
 * view model, or a change to one of its six observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, and re-reads
 * and re-registers only the fields whose bits are set. It then pushes their values to the views.
 * Each field's mask also carries 0x40 and 0x80, so a new view model or invalidateAll refreshes
 * every view.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the back toolbar to a ToolbarViewModel: title on the left, subtitle in the middle, the
 * right text, and the icon that leftVisible shows and onIconClick handles. All views are found by
 * id. Dirty bits: 0x1 title, 0x2 subtitle, 0x4 rightText, 0x8 leftVisible, 0x10 rightVisible,
 * 0x20 leftIcon, 0x40 toolbarViewModel and 0x80 full rebind.
 */
public class ActionbarBackBindingImpl extends ActionbarBackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (layout_actionbar), found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; the constructor casts
        // those slots to the view fields, for example slot 2 to the back arrow ImageView.
        sViewsWithIds.put(com.shuangy.syspba.R.id.layout_actionbar_back, 1);
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_actionbar_back, 2);
        sViewsWithIds.put(com.shuangy.syspba.R.id.tv_actionbar_title_left, 3);
        sViewsWithIds.put(com.shuangy.syspba.R.id.tv_actionbar_title_middle, 4);
        sViewsWithIds.put(com.shuangy.syspba.R.id.right_title, 5);
        sViewsWithIds.put(com.shuangy.syspba.R.id.layout_actionbar_right_icon, 6);
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_right, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x80 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener is reused across rebinds; executeBindings only points it at the current view
     * model.
     */
    @Nullable
    public OnClickListenerImpl mToolbarViewModelOnIconClick;

    public ActionbarBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActionbarBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, ids 0 to 5, as dispatched in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The root's layout tag is cleared once mapBindings has used it, and setRootTag links the
        // root view back to this binding.
        this.layoutActionbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work while any dirty bit is set, that is, until executeBindings has taken and
        // cleared them.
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
        // 2 is the id of the "toolbarViewModel" variable
        if (2 == variableId) {
            setToolbarViewModel((com.evvitor.chitu.ui.toolbar.ToolbarViewModel) variable);
        } else {
            // Any other id is not a variable of this layout, and false tells the caller it was not
            // taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.evvitor.chitu.ui.toolbar.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a new view model refreshes all
            // views and moves the field registrations to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field sets its own bit when it reports fieldId 0.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        // A change in slot 3 (leftVisible) sets 1L << 3 = 0x8, so the next pass runs only the
        // blocks whose masks contain 0x8.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelTitleGet = null;
        java.lang.String toolbarViewModelSubtitleGet = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        boolean toolbarViewModelLeftVisibleGet = false;
        boolean toolbarViewModelRightVisibleGet = false;
        android.graphics.drawable.Drawable toolbarViewModelLeftIconGet = null;
        com.od.command.BindingCommand toolbarViewModelLeftClickCommand = null;
        com.od.command.BindingCommand toolbarViewModelRightClickCommand = null;
        OnClickListenerImpl toolbarViewModelOnIconClick = null;
        // Values default to null or false, so with no view model the blocks below clear the texts
        // and icon and hide both views.
        com.evvitor.chitu.ui.toolbar.ToolbarViewModel toolbarViewModel = mToolbarViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> title = toolbarViewModel != null ? toolbarViewModel.title : null;
                // updateRegistration moves the listener for slot 0 to the current title field, or
                // removes it when that is null, so later title changes come back through
                // onFieldChange.
                updateRegistration(0, title);
                toolbarViewModelTitleGet = title != null ? title.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> subtitle = toolbarViewModel != null ? toolbarViewModel.subtitle : null;
                updateRegistration(1, subtitle);
                toolbarViewModelSubtitleGet = subtitle != null ? subtitle.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> rightText = toolbarViewModel != null ? toolbarViewModel.rightText : null;
                updateRegistration(2, rightText);
                toolbarViewModelRightTextGet = rightText != null ? rightText.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableBoolean leftVisible = toolbarViewModel != null ? toolbarViewModel.leftVisible : null;
                updateRegistration(3, leftVisible);
                // A missing view model or field counts as false and so hides the view.
                toolbarViewModelLeftVisibleGet = leftVisible != null && leftVisible.get();
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableBoolean rightVisible = toolbarViewModel != null ? toolbarViewModel.rightVisible : null;
                updateRegistration(4, rightVisible);
                toolbarViewModelRightVisibleGet = rightVisible != null && rightVisible.get();
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> leftIcon = toolbarViewModel != null ? toolbarViewModel.leftIcon : null;
                updateRegistration(5, leftIcon);
                toolbarViewModelLeftIconGet = leftIcon != null ? leftIcon.get() : null;
            }
            // The commands and the icon listener have no bit of their own, so they are only
            // re-read when the view model changes or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0 && toolbarViewModel != null) {
                // read toolbarViewModel.leftClickCommand, rightClickCommand and ::onIconClick
                toolbarViewModelLeftClickCommand = toolbarViewModel.leftClickCommand;
                toolbarViewModelRightClickCommand = toolbarViewModel.rightClickCommand;
                // The shared listener is created on first use and then retargeted at this view
                // model.
                toolbarViewModelOnIconClick = (((mToolbarViewModelOnIconClick == null)
                        ? (mToolbarViewModelOnIconClick = new OnClickListenerImpl()) : mToolbarViewModelOnIconClick).setValue(toolbarViewModel));
            }
        }
        // Runs even with no view model, so the old commands and listener are replaced by null.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.layoutActionbarBack, toolbarViewModelLeftClickCommand, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.rightTitle, toolbarViewModelRightClickCommand, false);
            this.layoutActionbarRightIcon.setOnClickListener(toolbarViewModelOnIconClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionbarTitleLeft, toolbarViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionbarTitleMiddle, toolbarViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitle, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // leftVisible shows or hides the right icon container, and GONE also removes the space
            // it takes.
            this.layoutActionbarRightIcon.setVisibility(toolbarViewModelLeftVisibleGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.rightTitle.setVisibility(toolbarViewModelRightVisibleGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, toolbarViewModelLeftIconGet);
        }
    }

    /** Click listener for {@code () -> toolbarViewModel.onIconClick()}. */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.evvitor.chitu.ui.toolbar.ToolbarViewModel value;

        public OnClickListenerImpl setValue(com.evvitor.chitu.ui.toolbar.ToolbarViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so setOnClickListener clears the click
            // instead of binding a listener with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIconClick();
        }
    }
}
