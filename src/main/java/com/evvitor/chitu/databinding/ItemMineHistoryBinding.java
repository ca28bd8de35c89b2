/*
 * Binds a history row and keeps it live by watching two observables the item exposes: its checked
 * flag and its list's editMode. Each executeBindings run registers them as local slots 0 and 1.
 * When either changes, onFieldChange raises the dirty flag and the whole row is rebound, which
 * redraws the tick box's visibility and image. Setting a new item swaps these registrations over
 * to that item's observables.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.od.adapter.CommonBindingAdapters;
import com.od.history.HistoryItemViewModel;
import com.od.image.ImageBindingAdapter;
import com.shuangy.syspba.R;

/**
 * Binding for item_mine_history: a watched video (HistoryItemViewModel) as its cover, name and
 * last episode; the tick box shows in edit mode. A tap runs the item's itemClick. Variable 3 is the
 * item; its checked flag and the list's editMode are observed.
 */
public class ItemMineHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView itemImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvContent;
    @Nullable
    public HistoryItemViewModel mViewModel;
    private long mDirtyFlags = 1L;

    public ItemMineHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots used in executeBindings: 0 for checked and 1 for
        // editMode.
        super(bindingComponent, root, 2);
        this.ivSelect = root.findViewById(R.id.iv_select);
        this.itemImg = root.findViewById(R.id.item_img);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvContent = root.findViewById(R.id.tv_content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 3) {
            return false;
        }
        mViewModel = (HistoryItemViewModel) variable;
        invalidateAll();
        notifyPropertyChanged(3);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in either slot redraws everything. Returning true makes ViewDataBinding
        // schedule that rebind.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HistoryItemViewModel item = mViewModel;
        updateRegistration(0, item == null ? null : item.checked);
        updateRegistration(1, item == null ? null : item.viewModel.editMode);
        // Registrations are updated before this return, so a null item also stops watching the
        // previous item. The views keep what they last showed.
        if (item == null) {
            return;
        }
        ivSelect.setVisibility(item.viewModel.editMode.get() ? View.VISIBLE : View.GONE);
        ivSelect.setImageResource(item.checked.get() ? R.drawable.ic_mine_history_selector : R.drawable.ic_mine_history_unselector);
        ImageBindingAdapter.loadImage(itemImg, item.entry.getVod_pic(), R.drawable.ic_video_default);
        tvName.setText(item.entry.getVod_name());
        // collection counts from 0 but is shown from 1, so a collection of 0 is passed as 1 to
        // str_history_collection.
        tvContent.setText(getRoot().getResources().getString(R.string.str_history_collection, item.entry.getCollection() + 1));
        CommonBindingAdapters.onClickCommand(getRoot(), item.itemClick, false);
    }
}
