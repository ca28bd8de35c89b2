/*
 * Keeps the download screen's views in step with a DownloadVideoViewModel. It drives the
 * visibility of three sections, a title, two storage texts, two click commands and the
 * RecyclerView of DownloadingItem rows. Each observable the model exposes is registered in a
 * numbered slot, and when one changes, onFieldChange sets that slot's bit in mDirtyFlags so the
 * binding is rebound. executeBindings takes and clears the flags, re-reads only the members whose
 * bits are set, re-registers them, then pushes the values into the views. Bit 7 (model replaced)
 * and bit 8 (full invalidation) are part of each test that reads the model, so either one
 * refreshes everything that depends on it.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers;
import com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter;
import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.od.download.DownloadingItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.evvitor.chitu.ui.mine.download.DownloadVideoViewModel;

public class ActivityDownloadVideoBindingImpl extends ActivityDownloadVideoBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id, so
     * mapBindings locates all nine views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Views without ids are kept here under their index in the bindings array; rvDownloading,
     * tvAlreadyUsed and tvAvailable, at indices 2, 4 and 5, are held by the base class.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    /**
     * Collects the nine tagged views under root into an array indexed 0 to 8 and hands it to the
     * constructor below.
     */
    public ActivityDownloadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDownloadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, one for each id 0 to 6 used by
        // updateRegistration and matched in onFieldChange.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate each view; setRootTag then tags root with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvDownloading.setTag(null);
        this.tvAlreadyUsed.setTag(null);
        this.tvAvailable.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, but every mask in executeBindings includes 0x100, so this
                // alone refreshes every view, including the one-time layout manager setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((DownloadVideoViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadVideoViewModel ViewModel) {
        // Bit 7 marks the model itself as replaced; every model-reading mask includes 0x80, so all
        // members are re-read and re-registered against the new object, or unregistered if it is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot; slot 4, for example, is the item list.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onFirstTextChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onSecondVisibleChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onFirstFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onListChanged((ObservableArrayList<DownloadingItem>) object, fieldId);
            case 5 :
                return onAlreadyUsedChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onAvailableChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Pattern for all seven handlers: only fieldId 0, a change of the observable as a whole, sets
     * the slot's bit (0x1 here for title) and returns true so a rebind is requested; any other
     * field id returns false and leaves the flags unchanged.
     */
    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstTextChanged(ObservableField<Boolean> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondVisibleChanged(ObservableBoolean ViewModelSecondVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstFlagChanged(ObservableField<Boolean> ViewModelFirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onListChanged(ObservableArrayList<DownloadingItem> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAlreadyUsedChanged(ObservableField<String> ViewModelAlreadyUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvailableChanged(ObservableField<String> ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local keeps its default: the texts become null, the two Boolean
        // visibilities null and secondVisible false, and updateRegistration with null drops the
        // old listener.
        DownloadVideoViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleJavaLangObjectNull = null;
        BindingCommand viewModelTitleCommandOnClick = null;
        BindingCommand viewModelSubTitleCommandOnClick = null;
        ItemBinding ViewModelItemItemBinding = null;
        ObservableArrayList<DownloadingItem> viewModelList = null;
        ObservableField<Boolean> viewModelFirstText = null;
        Boolean viewModelFirstTextGet = null;
        ObservableBoolean viewModelSecondVisible = null;
        boolean viewModelSecondVisibleGet = false;
        ObservableField<Boolean> viewModelFirstFlag = null;
        Boolean viewModelFirstFlagGet = null;
        ObservableField<String> viewModelAlreadyUsed = null;
        String viewModelAlreadyUsedJavaLangObjectNull = null;
        ObservableField<String> viewModelAvailable = null;
        String viewModelAvailableJavaLangObjectNull = null;

        // 0x1ff covers all nine bits, so with no bit set nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: title.set(...) makes onTitleChanged set 0x1, and 0x1 & 0x181 is nonzero, so
            // the title is re-read and mboundView7's text updated; 0x1 & 0x180 is zero, so the
            // click commands are not rebound.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering in slot 0 routes later title changes to onTitleChanged;
                    // registering a different object moves the listener off the old one.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleJavaLangObjectNull = viewModelTitle.get();
                    }
            }
            // The commands are plain fields, not observables, so they are picked up only when the
            // model is replaced (0x80) or on full invalidation (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitleCommand
                        viewModelSubTitleCommandOnClick = viewModel.subTitleCommand;
                        // read viewModel.titleCommand
                        viewModelTitleCommandOnClick = viewModel.titleCommand;
                    }
            }
            // itemBinding has no bit of its own, so it is re-read together with the list (0x10)
            // and the adapter call below always gets both.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        ViewModelItemItemBinding = viewModel.itemBinding;
                        // read viewModel.itemList
                        viewModelList = viewModel.itemList;
                    }
                    updateRegistration(4, viewModelList);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.firstText;
                    }
                    updateRegistration(1, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.get()
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondVisible
                        viewModelSecondVisible = viewModel.secondVisible;
                    }
                    updateRegistration(2, viewModelSecondVisible);


                    if (viewModelSecondVisible != null) {
                        // read viewModel.secondVisible.get()
                        viewModelSecondVisibleGet = viewModelSecondVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstFlag
                        viewModelFirstFlag = viewModel.firstFlag;
                    }
                    updateRegistration(3, viewModelFirstFlag);


                    if (viewModelFirstFlag != null) {
                        // read viewModel.firstFlag.get()
                        viewModelFirstFlagGet = viewModelFirstFlag.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alreadyUsed
                        viewModelAlreadyUsed = viewModel.alreadyUsed;
                    }
                    updateRegistration(5, viewModelAlreadyUsed);


                    if (viewModelAlreadyUsed != null) {
                        // read viewModel.alreadyUsed.get()
                        viewModelAlreadyUsedJavaLangObjectNull = viewModelAlreadyUsed.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.available
                        viewModelAvailable = viewModel.available;
                    }
                    updateRegistration(6, viewModelAvailable);


                    if (viewModelAvailable != null) {
                        // read viewModel.available.get()
                        viewModelAvailableJavaLangObjectNull = viewModelAvailable.get();
                    }
            }
        }
        // mboundView1 follows firstFlag, mboundView3 follows firstText and mboundView6 follows
        // secondVisible; each updates only when its own bit, the model bit or the full bit is set.
        if ((dirtyFlags & 0x188L) != 0) {

            CommonBindingAdapters.setVisible(this.mboundView1, viewModelFirstFlagGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            CommonBindingAdapters.setVisible(this.mboundView3, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            CommonBindingAdapters.setVisible(this.mboundView6, viewModelSecondVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both TextViews get their command together, so swapping the model rebinds the title
            // and subtitle clicks at once.
            CommonBindingAdapters.onClickCommand(this.mboundView7, viewModelTitleCommandOnClick , false);
            CommonBindingAdapters.onClickCommand(this.mboundView8, viewModelSubTitleCommandOnClick , false);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Tested against bit 8 alone, so the linear layout manager is installed on full
            // invalidation but not when the model is swapped.
            ViewAdapter.setLayoutManager(this.rvDownloading, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A list change or a model swap passes the current itemBinding and list to the adapter
            // helper; the four nulls leave its optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvDownloading, ViewModelItemItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvAlreadyUsed, viewModelAlreadyUsedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvAvailable and tvAlreadyUsed show the model strings as they are, so a null value or
            // a null model leaves them with null text.
            TextViewBindingAdapter.setText(this.tvAvailable, viewModelAvailableJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.firstText
        flag 2 (0x4L): viewModel.secondVisible
        flag 3 (0x8L): viewModel.firstFlag
        flag 4 (0x10L): viewModel.itemList
        flag 5 (0x20L): viewModel.alreadyUsed
        flag 6 (0x40L): viewModel.available
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
