/*
 * Connects the feedback record layout to a FeedbackRecordViewModel: a list of records, loading,
 * empty and has-more flags, refresh and load-more commands, and the included action bar. Views are
 * resolved from the mapBindings slot array, and invalidateAll in the constructor marks a full
 * rebind. Setters and observable callbacks OR bits into mDirtyFlags under the lock.
 * executeBindings takes and clears them, rereads only the view model fields whose masks match,
 * reregisters the observables, updates the views and then runs the included action bar binding.
 */
package com.evvitor.chitu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 empty, 0x2 records, 0x4 loading, 0x8 hasMore, 0x10 actionbar, 0x20 viewModel and
 * 0x40 full rebind.
 */
public class ActivityFeedbackRecordBindingImpl extends ActivityFeedbackRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 to 6 are tagged views, 7 is the included action bar and 8 to 10 are
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The action bar is included inside the view in slot 1.
        sIncludes.setIncludes(1
                , new String[]{"actionbar_back"}, new int[]{7}, new int[]{com.shuangy.syspba.R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.shuangy.syspba.R.id.refresh_layout, 8);
        sViewsWithIds.put(com.shuangy.syspba.R.id.header, 9);
        sViewsWithIds.put(com.moqi.sdk.R.id.tv_empty, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with the full-rebind bit;
     * the field is guarded by the object's lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout listContainer;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.RelativeLayout layoutHeader;

    @NonNull
    public final android.widget.Button btnAction;

    @NonNull
    public final android.widget.ImageView ivIcon;

    public ActivityFeedbackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    public ActivityFeedbackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view
            , Object[] contentViewes) {
        // 5 observable slots, matching the local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5
                , (com.evvitor.chitu.databinding.ActionbarBackBinding) contentViewes[7]
                , (com.evvitor.chitu.widgets.waterdrop.WaterDropHeader) contentViewes[9]
                , (androidx.recyclerview.widget.RecyclerView) contentViewes[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) contentViewes[8]
                , (android.widget.TextView) contentViewes[10]
        );
        setContainedBinding(this.actionbar);
        // Clears the binding marker tag that mapBindings used to find the list view.
        this.mRv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) contentViewes[0];
        this.rootLayout.setTag(null);
        this.listContainer = (android.widget.LinearLayout) contentViewes[1];
        this.listContainer.setTag(null);
        this.tvStatus = (android.widget.TextView) contentViewes[3];
        this.tvStatus.setTag(null);
        this.layoutHeader = (android.widget.RelativeLayout) contentViewes[4];
        this.layoutHeader.setTag(null);
        this.btnAction = (android.widget.Button) contentViewes[5];
        this.btnAction.setTag(null);
        this.ivIcon = (android.widget.ImageView) contentViewes[6];
        this.ivIcon.setTag(null);
        // Tags the root so the binding can be retrieved from it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 belongs to every mask executeBindings checks, so this bit alone makes every
            // block run.
            mDirtyFlags = 0x40L;
        }
        // The included binding tracks its own flags and is invalidated separately.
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
        // Pending work in the included action bar also counts.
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
            setViewModel((com.evvitor.chitu.ui.mine.feedback.FeedbackRecordViewModel) variable);
        } else {
            // Any other id is not a variable of this layout, so false is returned.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.mine.feedback.FeedbackRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask except the 0x40-only block, so a new view model refreshes all
            // values and registrations but keeps the existing layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar observes with the same owner.
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 empty, 1
        // records, 2 loading, 3 hasMore, 4 the action bar.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRecords((androidx.databinding.ObservableList<com.od.base.HomeListItemViewModel>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelHasMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeActionbar((com.evvitor.chitu.databinding.ActionbarBackBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // fieldId 0 reports a whole-value change, and returning true makes the framework schedule
        // a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRecords(androidx.databinding.ObservableList<com.od.base.HomeListItemViewModel> ViewModelRecords, int fieldId) {
        // Any change to the registered records list arrives with fieldId 0 and marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHasMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasMore, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during this pass sets bits for
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.od.base.HomeListItemViewModel> viewModelRecords = null;
        com.od.command.BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        com.od.command.BindingCommand viewModelRefreshCommand = null;
        java.lang.Boolean viewModelHasMoreGet = null;
        java.lang.Boolean viewModelEmptyGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        com.evvitor.chitu.ui.toolbar.ToolbarViewModel viewModelActionbarGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRecordsViewModelLayoutId = null;
        // Read once so the whole pass uses one view model; if it is null, all values stay null and
        // are bound as null.
        com.evvitor.chitu.ui.mine.feedback.FeedbackRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;

        // 0x6f covers every bit except the action bar's 0x10, which needs no view model values.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.empty;
                }
                // Passing null unregisters the previous observable in slot 0, so a replaced view
                // model's field stops triggering rebinds.
                updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.records
                    viewModelRecords = viewModel.records;
                    // read viewModel.recordsViewModelLayoutId
                    viewModelRecordsViewModelLayoutId = viewModel.recordsViewModelLayoutId;
                }
                updateRegistration(1, viewModelRecords);

            }
            // These fields are not observable, so they are reread only when the view model changes
            // or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionbar
                    viewModelActionbarGet = viewModel.actionbar;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // Example: when only hasMore changes, dirtyFlags is 0x8. Then 0x8 & 0x68 is nonzero,
            // so hasMore is reread and tvStatus updated, while 0x8 & 0x61, 0x62, 0x60 and 0x64 are
            // zero and nothing else is touched.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.hasMore;
                }
                updateRegistration(3, viewModelHasMore);


                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.get()
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The toolbar view model is applied inside the included binding when executeBindingsOn
            // runs at the end.
            this.actionbar.setToolbarViewModel(viewModelActionbarGet);
            com.od.adapter.CommonBindingAdapters.bindCommand(this.btnAction, viewModelRefreshCommand, false);
            // ivIcon gets the load-more command here and its visibility from empty further below.
            com.od.adapter.CommonBindingAdapters.bindCommand(this.ivIcon, viewModelLoadMoreCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full rebind, so the layout manager is set once.
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mRv, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.create());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The item layout and the list come from the same view model read; both are null when
            // there is none.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRv, viewModelRecordsViewModelLayoutId, viewModelRecords, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.od.adapter.CommonBindingAdapters.setVisible(this.tvStatus, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // layoutHeader is shown according to loading.
            com.od.adapter.CommonBindingAdapters.setVisible(this.layoutHeader, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.od.adapter.CommonBindingAdapters.setVisible(this.ivIcon, viewModelEmptyGet);
        }
        // Runs the action bar's pending bindings after it has received the toolbar view model.
        executeBindingsOn(actionbar);
    }

}
