/*
 * Keeps the download-complete screen in step with its DownloadCompleteViewModel: a RecyclerView
 * list, a loading label, an empty-state panel, a title text, a go-to-content text and two count
 * texts. A change in an observable reaches onFieldChange, which sets one bit in mDirtyFlags and
 * lets the base class schedule a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views whose masks match. setViewModel and invalidateAll set the broader bits
 * 0x40 and 0x80, which every observable's mask includes, so a new view model or a full rebind
 * refreshes everything. Every read and write of mDirtyFlags happens while holding the binding's
 * own lock.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.model.DownloadItem;

public class FragmentDownloadCompleteBindingImpl extends FragmentDownloadCompleteBinding {

    /**
     * Both tables are null because the layout includes no other bound layouts and lists no views
     * to be found by id, so every slot in the bindings array is filled from view tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * These bound views are not exposed by the parent class. The number in each name is the index
     * in the bindings array it is taken from.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public FragmentDownloadCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an eight-slot array and hands that array to the main
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDownloadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots that updateRegistration uses, ids 0 to 5. Slots
        // 3 and 4 of the array become tvAlreadyUsed and tvAvailable in the parent.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once its reference is held, so the tag that mapBindings used
        // to find it is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAlreadyUsed.setTag(null);
        this.tvAvailable.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only the full-rebind bit 0x80, instead of ORing into them.
     * Every mask in executeBindings contains 0x80, so this one bit still refreshes every view. It
     * is also the only bit that sets the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings, which clears all of them at
     * once.
     */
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
     * Accepts only variable id 3. Any other id leaves the binding untouched and returns false, so
     * the caller can tell the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.evvitor.chitu.ui.mine.download.DownloadCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x40, which every mask except the layout-manager check
     * contains. The next pass therefore re-reads each observable and command from the new object
     * and moves the registrations to it. A null view model leaves every read value null or false
     * and unregisters the old observables.
     */
    @Override
    public void setViewModel(@Nullable com.evvitor.chitu.ui.mine.download.DownloadCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change notice by the slot number given to updateRegistration in executeBindings: 0
     * title, 1 items, 2 loading, 3 empty, 4 alreadyUsed, 5 available. Returning true tells the
     * base class to request a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<DownloadItem>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAlreadyUsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvailable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice with field id 0 sets the title bit 0x1; any other id is ignored and returns
     * false. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<DownloadItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAlreadyUsed(androidx.databinding.ObservableField<java.lang.String> ViewModelAlreadyUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvailable(androidx.databinding.ObservableField<java.lang.String> ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock before any view is touched. A change that
        // arrives during this pass therefore sets new bits and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvitor.chitu.ui.mine.download.DownloadCompleteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlreadyUsed = null;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        com.od.command.BindingCommand viewModelTitleClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvailable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableArrayList<DownloadItem> viewModelItems = null;
        com.od.command.BindingCommand viewModelTitleGoContent = null;
        java.lang.String viewModelAlreadyUsedGet = null;
        java.lang.String viewModelAvailableGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean viewModelEmptyGet = false;

        // Read phase: each mask is one observable's own bit plus 0x40 (view model) and 0x80 (full
        // rebind). For example, after only a title change dirtyFlags is 0x1, and 0x1 & 0xc1 is
        // non-zero while 0x1 & 0xc4 is zero, so only the title is read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // updateRegistration runs even when viewModelTitle is null, so a missing field
                    // drops the listener on the previous observable in slot 0.
                    updateRegistration(0, viewModelTitle);


                    if ((viewModelTitle) != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The item binding shares the items mask, so a list change also re-reads it, and the
            // adapter call below always receives both values together.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            // The two commands are plain fields with no observable slot. They are re-read only
            // when the view model is replaced or a full rebind runs, so assigning a new command on
            // the same view model does not reach the views until then.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.titleGoContent
                        viewModelTitleGoContent = viewModel.titleGoContent;
                        // read viewModel.titleClick
                        viewModelTitleClick = viewModel.titleClick;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    if ((viewModelLoading) != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.empty;
                    }
                    updateRegistration(3, viewModelEmpty);


                    // If the empty observable is absent, viewModelEmptyGet keeps its default of
                    // false.
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alreadyUsed
                        viewModelAlreadyUsed = viewModel.alreadyUsed;
                    }
                    updateRegistration(4, viewModelAlreadyUsed);


                    if ((viewModelAlreadyUsed) != null) {
                        // read viewModel.alreadyUsed.get()
                        viewModelAlreadyUsedGet = viewModelAlreadyUsed.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.available
                        viewModelAvailable = viewModel.available;
                    }
                    updateRegistration(5, viewModelAvailable);


                    if ((viewModelAvailable) != null) {
                        // read viewModel.available.get()
                        viewModelAvailableGet = viewModelAvailable.get();
                    }
            }
        }
        // Write phase. The layout manager is set only under the full-rebind bit, so replacing the
        // view model keeps the existing manager.
        if ((dirtyFlags & 0x80L) != 0) {

            com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers.defaultManager());
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Hands the item binding and the list to the collection adapter helper, passing null
            // for the remaining optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The loading label's visibility follows loading.get(), which is null when the view
            // model or the field is missing.
            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView2, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.od.adapter.CommonBindingAdapters.setVisible(this.mboundView5, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Title clicks go to mboundView6, the same view that shows the title text, while
            // mboundView7 gets titleGoContent.
            com.od.adapter.CommonBindingAdapters.setClickCommand(this.mboundView6, viewModelTitleClick, false);
            com.od.adapter.CommonBindingAdapters.setClickCommand(this.mboundView7, viewModelTitleGoContent, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadyUsed, viewModelAlreadyUsedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailable, viewModelAvailableGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.empty
        flag 4 (0x10L): viewModel.alreadyUsed
        flag 5 (0x20L): viewModel.available
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
