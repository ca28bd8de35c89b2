/*
 * Fills a video card from a ChannelTabItem: the cover image from the entity's picture, the rank
 * text, score and name, and a click command on the whole card. No field is observed, so a pass
 * happens only after setViewModel or invalidateAll. Each pass rewrites every view from the current
 * item at once.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.od.image.ImageBindingAdapter;
import com.od.mp.ChannelTabItem;
import com.shuangy.syspba.R;

/**
 * Binds one video card: cover, rank badge (shown when the item has a rank), score, name and tap.
 * Nothing is observed; dirty bits: 0x1 view model replaced, 0x2 full invalidate.
 */
public class ItemChannelVideoBindingImpl extends ItemChannelVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The cover image is found by id into slot 4, after the tagged views 0 to 3, so
        // mapBindings gets 5 slots.
        sViewsWithIds.put(R.id.item_img, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemChannelVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemChannelVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed slots: nothing is registered, so onFieldChange never sees a
        // change.
        super(bindingComponent, root, 0, (ImageView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((ChannelTabItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChannelTabItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the item after binding show only once setViewModel or invalidateAll
        // runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit means the whole card is rebound; with neither set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ChannelTabItem viewModel = mViewModel;
        // A null view model turns entity, rank and command into null, and a null entity does the
        // same for picture, score and name.
        RecommandVideosEntity entity = viewModel == null ? null : viewModel.entity;
        String rank = viewModel == null ? null : viewModel.rank;
        BindingCommand clickCommand = viewModel == null ? null : viewModel.clickCommand;

        // R.drawable.ic_video_default is handed to the loader along with the picture URL, which
        // may be null.
        ImageBindingAdapter.loadImage(this.itemImg, entity == null ? null : entity.getVod_pic(), R.drawable.ic_video_default);
        TextViewBindingAdapter.setText(this.mboundView1, rank);
        // The badge shows for any non-null rank and is hidden only when rank is null.
        CommonBindingAdapters.setVisible(this.mboundView1, rank != null);
        TextViewBindingAdapter.setText(this.mboundView2, entity == null ? null : entity.getVod_douban_score());
        TextViewBindingAdapter.setText(this.mboundView3, entity == null ? null : entity.getVod_name());
        // The command is attached to the card root rather than to the image or the texts.
        CommonBindingAdapters.onClickCommand(this.mboundView0, clickCommand, false);
    }
}
