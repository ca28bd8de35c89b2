/*
 * Binds the layout's views to a DownloadCompleteSecondViewModel through a bitmask of dirty flags.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask matches. Bit 0x1 marks the items list, 0x2 the included action bar, 0x4 bottomBarVisible,
 * 0x8 the view model and 0x10 a full invalidate. The items list and bottomBarVisible are watched
 * through slots 0 and 2, so replacing the view model also moves those subscriptions.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers;
import com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter;
import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.core.model.DownloadItem;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.mine.download.DownloadCompleteSecondViewModel;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;

public class ActivityDownloadCompleteSecondBindingImpl extends ActivityDownloadCompleteSecondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; the actionbar_back layout is included under the root view
        // in slot 0 and lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[]{"actionbar_back"},
            new int[]{6},
            new int[]{R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Its adapter is driven by viewModel.items and viewModel.itemBinding.
     */
    @NonNull
    public final RecyclerView mboundView1;
    /**
     * Shown only while the item list is empty or absent.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Its visibility follows viewModel.bottomBarVisible.
     */
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * A click runs viewModel.selectAllClick.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * A click runs viewModel.deleteClick.
     */
    @NonNull
    public final TextView mboundView5;
    // state
    public long mDirtyFlags = -1L;

    public ActivityDownloadCompleteSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into seven slots, matching indexes to the layout's binding tags,
        // then hands them to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDownloadCompleteSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the items list, 1 for the action bar and 2 for
        // bottomBarVisible, as dispatched by onFieldChange.
        super(bindingComponent, root, 3
            , (com.evvitor.chitu.databinding.ActionbarBackBinding) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each captured view's tag removes the layout's binding marker once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included action bar as a child of this binding.
        setContainedBinding(this.actionbar);
        setRootTag(root);
        // Starts with bit 0x10, so the first executeBindings fills every view, including the
        // one-time layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask checked in executeBindings contains 0x10, so
                // other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // Also resets the included binding so the action bar refreshes too.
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
        // Pending work in the included action bar counts even when this binding has no dirty bits.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the id that setViewModel passes to notifyPropertyChanged; any other id is
        // reported as not handled by returning false.
        if (3 == variableId) {
            setViewModel((DownloadCompleteSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadCompleteSecondViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18 and 0x1c, so a new view model refreshes the list,
            // click handlers, action bar model and bottom bar together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return from a handler tells
        // the base class the change is relevant.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableArrayList<DownloadItem>) object, fieldId);
            case 1 :
                return onActionbarChanged((ActionbarBackBinding) object, fieldId);
            case 2 :
                return onObservableBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(ObservableArrayList<DownloadItem> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An items change only matches mask 0x19, so the adapter and empty text
                    // refresh while the click handlers are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionbarChanged(ActionbarBackBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onObservableBooleanChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the bottom bar's visibility uses bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps any flags set during this pass for
        // the next one instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        DownloadCompleteSecondViewModel viewModel = mViewModel;
        int viewModelItemsSize = 0;
        boolean viewModelItemsEmpty = false;
        int viewModelItemsEmptyVisibility = 0;
        ObservableArrayList<DownloadItem> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelDeleteClick = null;
        BindingCommand viewModelSelectAllClick = null;
        ObservableBoolean viewModelBottomBarVisible = null;
        boolean viewModelBottomBarVisibleGet = false;

        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: a null view model leaves viewModelItems null and the size at 0, so
            // viewModelItemsEmpty is true and mboundView2 becomes VISIBLE; with three items it
            // becomes GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves slot 0's listener to the current list, or drops it when the list is null,
                // so changes to a replaced list no longer mark bit 0x1.
                updateRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSize = viewModelItems.size();
                }
                // read viewModel.items.size() == 0
                viewModelItemsEmpty = (viewModelItemsSize) == (0);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelItemsEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
                viewModelItemsEmptyVisibility = ((viewModelItemsEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.deleteClick
                    viewModelDeleteClick = viewModel.deleteClick;
                    // read viewModel.selectAllClick
                    viewModelSelectAllClick = viewModel.selectAllClick;
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomBarVisible
                    viewModelBottomBarVisible = viewModel.bottomBarVisible;
                }
                // Does the same for slot 2; a null bottomBarVisible leaves
                // viewModelBottomBarVisibleGet false.
                updateRegistration(2, viewModelBottomBarVisible);
                if (viewModelBottomBarVisible != null) {
                    // read viewModel.bottomBarVisible.get()
                    viewModelBottomBarVisibleGet = viewModelBottomBarVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
            CommonBindingAdapters.onClickCommand(this.mboundView4, viewModelSelectAllClick, false);
            CommonBindingAdapters.onClickCommand(this.mboundView5, viewModelDeleteClick, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only after a full invalidate, from the constructor or invalidateAll, not on each
            // view model change.
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The four trailing nulls leave the adapter library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
            this.mboundView2.setVisibility(viewModelItemsEmptyVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CommonBindingAdapters.setVisible(this.mboundView3, viewModelBottomBarVisibleGet);
        }
        // Runs the included action bar's pending bindings after its toolbar view model was set
        // above.
        executeBindingsOn(actionbar);
    }
}
