/*
 * Binds one episode cell to either of two item types held in an untyped field. executeBindings
 * picks title, check and click from whichever type mViewModel is. It registers title as slot 0 and
 * check as slot 1, then fills the cell. A change to either observable reaches onFieldChange,
 * raises the dirty flag and rebinds the cell. So flipping an episode's check flag shows or hides
 * its play mark without setting the item again.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.od.adapter.CommonBindingAdapters;
import com.od.command.BindingCommand;
import com.od.item.ComicItemViewModel;
import com.od.item.VarietyItemViewModel;
import com.shuangy.syspba.R;

/**
 * Binding for item_video_play_set_num: an episode of the detail screen's episode rows
 * (ComicItemViewModel or VarietyItemViewModel, variable 3) as its title; the play mark shows on the
 * episode playing. A tap runs the item's clickCommand.
 */
public class ItemVideoPlaySetNumBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivIsPlay;
    @Nullable
    public Object mViewModel;
    private long mDirtyFlags = 1L;

    public ItemVideoPlaySetNumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 for the title and 1 for the check flag.
        super(bindingComponent, root, 2);
        this.tvName = root.findViewById(R.id.tv_name);
        this.ivIsPlay = root.findViewById(R.id.iv_is_play);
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
        // Any object is accepted without a cast; executeBindings decides what to do by its type.
        mViewModel = variable;
        invalidateAll();
        notifyPropertyChanged(3);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either slot changing leads to a full rebind. Returning true makes ViewDataBinding
        // schedule it.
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
        ObservableField<String> title = null;
        ObservableBoolean check = null;
        BindingCommand click = null;
        if (mViewModel instanceof ComicItemViewModel) {
            ComicItemViewModel item = (ComicItemViewModel) mViewModel;
            title = item.titleText;
            check = item.check;
            click = item.clickCommand;
        } else if (mViewModel instanceof VarietyItemViewModel) {
            VarietyItemViewModel item = (VarietyItemViewModel) mViewModel;
            title = item.titleText;
            check = item.check;
            click = item.clickCommand;
        }
        updateRegistration(0, title);
        updateRegistration(1, check);
        tvName.setText(title == null ? null : title.get());
        // true gives VISIBLE; false, or no check at all, gives GONE, so the mark takes no space.
        ivIsPlay.setVisibility(check != null && check.get() ? View.VISIBLE : View.GONE);
        CommonBindingAdapters.onClickCommand(getRoot(), click, false);
    }
}
