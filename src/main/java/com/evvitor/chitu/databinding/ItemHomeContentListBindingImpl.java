/*
 * Binds a RecommendVideoItemViewModel to a four-view list item: a cover image, a clickable root
 * and two text views for the entity's name and description. It watches no observables, so only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty. executeBindings
 * rewrites all four views whenever either bit is set.
 */
package com.evvitor.chitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuangy.syspba.R;

public class ItemHomeContentListBindingImpl extends ItemHomeContentListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every slot in the four-entry bindings array comes from a tagged view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemHomeContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHomeContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, because nothing in this layout is observed for field changes.
        super(bindingComponent, root, 0
            , (com.evvitor.chitu.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Tags are cleared after lookup on all four views.
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * 0x2 alone passes the 0x3 mask, so a full invalidation refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 3 is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.od.homecontent.RecommendVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 also passes the 0x3 mask, so replacing the view model refreshes every view, just as
     * invalidation does.
     */
    @Override
    public void setViewModel(@Nullable com.od.homecontent.RecommendVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No listener slots exist, so every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change made during the bind waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoDesc = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelVodPic = null;
        com.od.homecontent.RecommendVideoItemViewModel viewModel = mViewModel;
        com.evvitor.chitu.data.beans.RecommandVideosEntity viewModelVideoEntity = null;
        com.od.command.BindingCommand viewModelClickCommand = null;

        // A null view model or entity leaves name, description and picture null; the texts are
        // then cleared, and the loader gets a null picture along with the default drawable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoEntity
                    viewModelVideoEntity = viewModel.videoEntity;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }


                if (viewModelVideoEntity != null) {
                    // read viewModel.videoEntity.videoDesc
                    viewModelVideoDesc = viewModelVideoEntity.getVideoDesc();
                    // read viewModel.videoEntity.vod_pic
                    viewModelVodPic = viewModelVideoEntity.getVod_pic();
                    // read viewModel.videoEntity.name
                    viewModelName = viewModelVideoEntity.getName();
                }
        }
        // The read block and the write block share mask 0x3, so they always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.od.image.ImageBindingAdapter.loadImage(this.itemImg, viewModelVodPic, R.drawable.ic_video_default);
            // A null view model passes a null command here.
            com.od.adapter.CommonBindingAdapters.bindClickCommand(this.mboundView0, viewModelClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVideoDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
