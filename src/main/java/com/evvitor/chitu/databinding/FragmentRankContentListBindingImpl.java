/*
 * Drives a rank board page from a RankContentListViewModel: a three-column grid of items, a retry
 * button, and three visibility flags for loading, empty and error. setViewModel and onFieldChange
 * only set bits and request a rebind. executeBindings takes the bits under the lock and runs each
 * block whose mask they hit. The grid layout manager is installed only on the full pass, the
 * adapter and retry command whenever the model is new, and each flag view whenever its own field
 * or the model changes.
 */
package com.evvitor.chitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.chitu.ui.ranklist.RankContentListViewModel;
import com.mvvm.melib.binding.viewadapter.recyclerview.LayoutManagers;
import com.mvvm.melib.binding.viewadapter.recyclerview.ViewAdapter;
import com.od.adapter.CommonBindingAdapters;
import com.shuangy.syspba.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds a rank board page: the video grid, and the loading image, empty text and retry layer
 * after the view model's loading / empty / error flags (local fields 0, 1, 2; dirty bits 0x1,
 * 0x2, 0x4). 0x8 marks a new view model, 0x10 the first full pass.
 */
public class FragmentRankContentListBindingImpl extends FragmentRankContentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img_loading fills slot 5, after the tagged views in slots 0 to 4, which is why
        // mapBindings is given 6 slots.
        sViewsWithIds.put(R.id.img_loading, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final Button mboundView4;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentRankContentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentRankContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for loading, empty and error.
        super(bindingComponent, root, 3, (ImageView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, and it is the only bit that installs the
            // layout manager.
            mDirtyFlags = 0x10L;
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
        // Other variable ids are refused with false.
        if (3 == variableId) {
            setViewModel((RankContentListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RankContentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass rebuild the adapter, reset the retry command and re-register
            // all three flags on the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n when its whole field changes.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                // Example: error in slot 2 sets 0x4, so the next pass reruns only the block masked
                // by 0x1c.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes that arrive during the pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankContentListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x10L) != 0) {
            // A new view model alone does not reach here, so the existing three-column grid is
            // kept.
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // itemBinding, items and retryCommand are read without registration, so they are
            // applied again only for a new model or a full pass; a null model passes nulls.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModel == null ? null : viewModel.itemBinding,
                    viewModel == null ? null : viewModel.items, null, null, null, null);
            CommonBindingAdapters.onClickCommand(this.mboundView4, viewModel == null ? null : viewModel.retryCommand, false);
        }
        // 0x19 combines the loading bit with the model and full bits.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Boolean> loading = viewModel == null ? null : viewModel.loading;
            // Registering slot 0 makes a later change to loading call onFieldChange with 0; a null
            // field clears the slot's listener.
            updateRegistration(0, loading);
            CommonBindingAdapters.setVisible(this.imgLoading, loading == null ? null : loading.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<Boolean> empty = viewModel == null ? null : viewModel.empty;
            updateRegistration(1, empty);
            CommonBindingAdapters.setVisible(this.mboundView2, empty == null ? null : empty.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> error = viewModel == null ? null : viewModel.error;
            updateRegistration(2, error);
            CommonBindingAdapters.setVisible(this.mboundView3, error == null ? null : error.get());
        }
    }
}
