/*
 * Keeps the history screen's views in step with a HistoryViewModel by tracking which inputs
 * changed in a dirty-flag word and applying only the matching updates. Setters and field-change
 * callbacks set bits under the instance lock and ask for a rebind. executeBindings later takes and
 * clears the bits in one step, reads the model, re-registers observers for the three observable
 * fields and pushes values into the list, the edit bar and the actionbar. The included actionbar
 * binding is driven alongside it, with invalidation, pending checks, the lifecycle owner and
 * binding execution all passed through to it.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the watch history screen to a HistoryViewModel: the included actionbar, the history list
 * and the edit bar (select all, delete) shown in edit mode. Dirty bits: 0x1 historyItems,
 * 0x2 editMode, 0x4 selectAllText, 0x8 viewModel and 0x10 full rebind.
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    /**
     * Built once in the static block and shared by every instance; it tells mapBindings which slot
     * receives the actionbar include's binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the list's view id to slot 5, so mapBindings can place that view even though it has no
     * binding expression of its own.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 the root, 1 to 3 the edit bar, 4 the actionbar include, 5 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root hosts the actionbar_back include, whose binding lands in slot 4.
        sIncludes.setIncludes(0
                , new String[]{"actionbar_back"}, new int[]{4}, new int[]{com.shuangy.syspba.R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.shuangy.syspba.R.id.rv_list, 5);
    }

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces it with the full-rebind bit 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array by the layout given in
        // the static block; the second constructor then reads the views from those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 historyItems, 1 editMode, 2 selectAllText.
        super(bindingComponent, root, 3
                , (com.evvitor.chitu.databinding.ActionbarBackBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Links the included actionbar binding to this one as its container before the first
        // rebind is requested below.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so it no
        // longer carries binding bookkeeping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone matches every mask tested in executeBindings
            // (0x19, 0x1a, 0x1c, 0x18, 0x10), so it stands in for all the other bits.
            mDirtyFlags = 0x10L;
        }
        // The actionbar needs its own invalidation because its values are applied by its own
        // bindings, reached through executeBindingsOn at the end of executeBindings.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending local bit answers true without asking the actionbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return actionbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null is accepted
            // and clears the model.
            setViewModel((com.evvitor.chitu.ui.mine.history.HistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.mine.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only the viewModel bit 0x8 is set, but every mask in executeBindings includes 0x8,
            // so a new model also rereads all three observed fields and the commands.
            mDirtyFlags |= 0x8L;
        }
        // Property id 3 matches the viewModel id handled in setVariable, so observers of this
        // binding learn that the model changed.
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
        // Each observed field sets its own bit when it reports fieldId 0.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            // Other field ids, or slot ids outside 0 to 2, return false so nothing is rebound.
            return false;
        }
        synchronized (this) {
            // For example, editMode changing arrives as localFieldId 1 and sets 1 << 1 = 0x2, the
            // bit that the 0x1a mask in executeBindings tests.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change reported while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.od.history.HistoryItemViewModel> viewModelHistoryItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.od.history.HistoryItemViewModel> viewModelItemBinding = null;
        boolean viewModelEditModeGet = false;
        java.lang.String viewModelSelectAllTextGet = null;
        com.od.command.BindingCommand viewModelSelectAllCommand = null;
        com.od.command.BindingCommand viewModelDeleteCommand = null;
        com.evvitor.chitu.ui.mine.history.HistoryViewModel viewModel = mViewModel;

        // Mask 0x19 is historyItems, viewModel or full rebind; with no model the list stays null,
        // and updateRegistration(0, null) drops the old observer.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.historyItems and viewModel.itemBinding
                viewModelHistoryItems = viewModel.historyItems;
                viewModelItemBinding = viewModel.itemBinding;
            }
            updateRegistration(0, viewModelHistoryItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableBoolean viewModelEditMode = viewModel != null ? viewModel.editMode : null;
            updateRegistration(1, viewModelEditMode);
            // A null model or a null field leaves this false, which hides the edit bar below.
            viewModelEditModeGet = viewModelEditMode != null && viewModelEditMode.get();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectAllText = viewModel != null ? viewModel.selectAllText : null;
            updateRegistration(2, viewModelSelectAllText);
            viewModelSelectAllTextGet = viewModelSelectAllText != null ? viewModelSelectAllText.get() : null;
        }
        // Commands change only with the model itself (0x8) or on a full rebind (0x10); no observed
        // field affects them.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // read viewModel.selectAllCommand and viewModel.deleteCommand
            viewModelSelectAllCommand = viewModel.selectAllCommand;
            viewModelDeleteCommand = viewModel.deleteCommand;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The view model is the actionbar's toolbar model too.
            this.actionbar.setToolbarViewModel(viewModel);
            // With a null model both commands are still null here, and null is what the click
            // adapter receives.
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView2, viewModelSelectAllCommand, false);
            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView3, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full rebind installs the layout manager.
            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvList, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs under the same 0x19 mask that read the list and item binding above, so both
            // values are current when the adapter is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelHistoryItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // GONE rather than INVISIBLE, so outside edit mode the bar takes no space.
            this.mboundView1.setVisibility(viewModelEditModeGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectAllTextGet);
        }
        // Runs the actionbar's pending bindings last, after its toolbar model may have been set
        // above.
        executeBindingsOn(actionbar);
    }
}
