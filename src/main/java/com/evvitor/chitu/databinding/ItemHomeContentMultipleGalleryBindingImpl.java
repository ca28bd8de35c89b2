/*
 * Connects the gallery item layout to a HomeMultipleVideoViewModel. A click on the inner
 * RelativeLayout is wired to the view model's play command, and the title TextView shows the video
 * entry's module name. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits and, if any are set, reads the view model and updates
 * both views. No observable fields are registered, so changes inside the view model appear only
 * after setViewModel or invalidateAll.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shuangy.syspba.R;

public class ItemHomeContentMultipleGalleryBindingImpl extends ItemHomeContentMultipleGalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 3);
        // The ViewPager id is read from com.kc.openset.R rather than this app's R, so the lookup
        // matches that resource id.
        sViewsWithIds.put(com.kc.openset.R.id.viewPager, 4);
    }
    // pending rebind flags: 0x1 view model, 0x2 initial bind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ItemHomeContentMultipleGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root LinearLayout is 0, the RelativeLayout 1 and the title 2,
        // followed by the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentMultipleGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the initial -1, so only the initial-bind bit stays.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 returns false and leaves the binding untouched.
        if (3 == variableId) {
            setViewModel((com.od.homecontent.HomeMultipleVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.od.homecontent.HomeMultipleVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both this bit and the initial-bind bit fall under the 0x3 mask, so either one
            // triggers the full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so there are no field events to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoEntryModuleName = null;
        com.od.homecontent.HomeMultipleVideoViewModel viewModel = mViewModel;
        com.od.command.BindingCommand viewModelPlayCommand = null;
        com.evvitor.chitu.data.beans.HomeMultipleVideoEntry viewModelVideoEntry = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.playCommand
                    viewModelPlayCommand = viewModel.playCommand;
                    // read viewModel.videoEntry
                    viewModelVideoEntry = viewModel.videoEntry;
                }


                // A null view model or a null video entry leaves the name null, which then reaches
                // setText as null.
                if (viewModelVideoEntry != null) {
                    // read viewModel.videoEntry.moduleName
                    viewModelVideoEntryModuleName = viewModelVideoEntry.getModuleName();
                }
        }
        // Both views are refreshed together, because every value comes from the single view model
        // read above. For example, flags of 0x1 or 0x2 both pass this 0x3 check.
        if ((dirtyFlags & 0x3L) != 0) {

            com.od.adapter.CommonBindingAdapters.onClickCommand(this.mboundView1, viewModelPlayCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelVideoEntryModuleName);
        }
    }
}
