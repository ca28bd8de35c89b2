/*
 * Connects the views of the feedback screen layout to a FeedbackViewModel and keeps them in step
 * with it. The constructors resolve the inflated views from the slot array built by mapBindings.
 * invalidateAll then marks everything dirty, so the first executeBindings pass fills every view.
 * Setters and observable callbacks only OR bits into the shared mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and recomputes only
 * the view properties whose masks intersect them, then runs the included action bar binding, which
 * is also invalidated and given the lifecycle owner along with this one.
 */
package com.evvitor.chitu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the feedback screen to a FeedbackViewModel. Dirty bits: 0x1 content, 0x2 images, 0x4
 * submitEnabled, 0x8 inputCount, 0x10 actionbar, 0x20 local field 5, 0x40 viewModel and 0x80 full
 * rebind.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in total: indices 0 to 9 are tagged views, 10 is the included action bar
        // and 11 to 13 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The action bar layout is included inside the view in slot 1, and its binding is stored
        // in slot 10.
        sIncludes.setIncludes(1
                , new String[]{"actionbar_back"}, new int[]{10}, new int[]{com.shuangy.syspba.R.layout.actionbar_back});
        // Views referenced only by id; each id maps to the slot that mapBindings fills for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.shuangy.syspba.R.id.scrollview, 11);
        sViewsWithIds.put(com.shuangy.syspba.R.id.et_input, 12);
        sViewsWithIds.put(com.shuangy.syspba.R.id.iv_image_select, 13);
    }

    /**
     * Starts with every bit set; the constructor replaces this with the full-rebind bit through
     * invalidateAll. It is read and written only inside synchronized blocks.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.view.View contentView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.RelativeLayout layoutSelect;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.Button btnSubmit;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View contentView) {
        // mapBindings walks the inflated hierarchy once and returns the views indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 14, sIncludes, sViewsWithIds));
    }

    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View contentView
            , Object[] contentViewes) {
        // 6 is the number of observable slots this binding can register, matching the local field
        // ids 0 to 5 handled by onFieldChange.
        super(bindingComponent, contentView, 6
                , (com.evvitor.chitu.databinding.ActionbarBackBinding) contentViewes[10]
                , (android.widget.EditText) contentViewes[12]
                , (android.widget.ImageView) contentViewes[6]
                , (android.widget.ImageView) contentViewes[13]
                , (android.widget.ImageView) contentViewes[4]
                , (android.widget.RelativeLayout) contentViewes[1]
                , (android.widget.ScrollView) contentViewes[11]
        );
        // Registers the included action bar binding as a child so it is bound along with this one.
        setContainedBinding(this.actionbar);
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        this.ivDelete.setTag(null);
        this.ivSelect.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) contentViewes[0];
        this.rootLayout.setTag(null);
        this.contentView = (android.view.View) contentViewes[2];
        this.contentView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) contentViewes[3];
        this.recyclerView.setTag(null);
        this.layoutSelect = (android.widget.RelativeLayout) contentViewes[5];
        this.layoutSelect.setTag(null);
        this.tvTitle = (android.widget.TextView) contentViewes[7];
        this.tvTitle.setTag(null);
        this.tvCount = (android.widget.TextView) contentViewes[8];
        this.tvCount.setTag(null);
        this.btnSubmit = (android.widget.Button) contentViewes[9];
        this.btnSubmit.setTag(null);
        this.rlTop.setTag(null);
        // Here contentView is the constructor parameter, the root view, not the field of the same
        // name assigned above; tagging it lets the binding be found from the root later.
        setRootTag(contentView);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is part of every mask checked in executeBindings, so
            // this bit alone forces every block to run.
            mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added by an observable callback, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.mine.feedback.FeedbackViewModel) variable);
        } else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.mine.feedback.FeedbackViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask except the 0x80-only block. A new view model therefore rereads
            // all its fields and reregisters all observables, but does not reset the list's layout
            // manager.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's viewModel property see the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar uses the same lifecycle owner.
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number an observable was registered under with
        // updateRegistration in executeBindings; slot 5 holds viewModel.contentVisible and slot 3
        // holds viewModel.inputCount.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelContent((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelImages((androidx.databinding.ObservableList<com.od.feedback.FeedbackTypeItem>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelBuilder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeActionbar((com.evvitor.chitu.databinding.ActionbarBackBinding) object, fieldId);
            }
            case 5: {
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        // An unknown slot is ignored and no rebind is requested.
        return false;
    }

    public final boolean onChangeViewModelContent(androidx.databinding.ObservableField<String> ViewModelContent, int fieldId) {
        // fieldId 0 means the whole value changed, which is how ObservableField.set reports.
        // Returning true makes the framework schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelImages(androidx.databinding.ObservableList<com.od.feedback.FeedbackTypeItem> ViewModelImages, int fieldId) {
        // The registered list reports its changes with fieldId 0, so any list change marks the
        // images bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBuilder(androidx.databinding.ObservableField<java.lang.String> ViewModelBuilder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActionbar(com.evvitor.chitu.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets bits for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.od.feedback.FeedbackTypeItem> viewModelImages = null;
        com.od.command.BindingCommand viewModelLayoutSelectCommand = null;
        com.od.command.BindingCommand viewModelSubmitCommand = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        com.od.command.BindingCommand viewModelTopCoverSelectCommand = null;
        // Read once so every block in this pass sees the same view model; when it is null every
        // value below stays null and the views are bound to null.
        com.evvitor.chitu.ui.mine.feedback.FeedbackViewModel viewModel = mViewModel;
        com.evvitor.chitu.ui.toolbar.ToolbarViewModel viewModelActionbarGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelImageViewModelLayoutId = null;
        java.lang.String viewModelBuilderGet = null;
        java.lang.Boolean viewModelSubmitEnabledGet = null;
        com.od.command.BindingCommand viewModelTopCoverResetCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuilder = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContentVisible = null;
        java.lang.Boolean viewModelContentVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // 0xef is every bit except the action bar's 0x10. An action bar change needs no values
        // from the view model, because the included binding is executed at the end in any case.
        if ((dirtyFlags & 0xefL) != 0) {


            // The commands and the toolbar view model are plain fields, not observables, so they
            // are reread only on a new view model or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topCoverSelectCommand
                    viewModelTopCoverSelectCommand = viewModel.topCoverSelectCommand;
                    // read viewModel.topCoverResetCommand
                    viewModelTopCoverResetCommand = viewModel.topCoverResetCommand;
                    // read viewModel.actionbar
                    viewModelActionbarGet = viewModel.actionbar;
                    // read viewModel.layoutSelectCommand
                    viewModelLayoutSelectCommand = viewModel.layoutSelectCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageViewModelLayoutId
                    viewModelImageViewModelLayoutId = viewModel.imageViewModelLayoutId;
                    // read viewModel.images
                    viewModelImages = viewModel.images;
                }
                // Passing null unregisters whatever list was in slot 1 before, so an old view
                // model's list stops triggering rebinds.
                updateRegistration(1, viewModelImages);
            }
            // For example, if only the content field changed, dirtyFlags is 0x1. Then 0x1 & 0xc1
            // is nonzero, so this block reads the text, while 0x1 & 0xc0, 0xc2, 0xc4, 0xc8 and
            // 0xe0 are all zero and those blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Registration comes before the get, so a later set on the field raises
                // onFieldChange for slot 0.
                updateRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateRegistration(2, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputCount
                    viewModelBuilder = viewModel.inputCount;
                }
                updateRegistration(3, viewModelBuilder);

                if (viewModelBuilder != null) {
                    // read viewModel.inputCount.get()
                    viewModelBuilderGet = viewModelBuilder.get();
                }
            }
            // The 0xe0 mask makes this run for bit 0x20 (a slot 5 change) as well as for a new
            // view model or a full rebind.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.contentVisible;
                }
                updateRegistration(5, viewModelContentVisible);

                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The view model's toolbar is handed to the included binding, which applies it when
            // executeBindingsOn runs below.
            this.actionbar.setToolbarViewModel(viewModelActionbarGet);
            com.od.adapter.CommonBindingAdapters.bindCommand(this.ivDelete, viewModelTopCoverResetCommand, false);
            com.od.adapter.CommonBindingAdapters.bindCommand(this.ivSelect, viewModelTopCoverSelectCommand, false);
            com.od.adapter.CommonBindingAdapters.bindCommand(this.layoutSelect, viewModelLayoutSelectCommand, false);
            com.od.adapter.CommonBindingAdapters.bindCommand(this.btnSubmit, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.od.adapter.CommonBindingAdapters.setVisible(this.contentView, viewModelContentVisibleGet);
        }
        // Runs only on a full rebind, so the layout manager and the counter's text option are set
        // once and not replaced when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.create(1));
            com.od.adapter.CommonBindingAdapters.setTextOption(this.tvCount, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Rebinds the adapter with the item layout and the images list read above; both are
            // null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelImageViewModelLayoutId, viewModelImages, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The layout select area's visibility follows submitEnabled.
            com.od.adapter.CommonBindingAdapters.setVisible(this.layoutSelect, viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The title view shows the content field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelBuilderGet);
        }
        // Runs the included action bar's pending bindings after this pass has handed it the
        // toolbar view model.
        executeBindingsOn(actionbar);
    }

}
