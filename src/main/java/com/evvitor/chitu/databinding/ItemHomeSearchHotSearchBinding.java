/*
 * Binds a hot-search row from the SearchHotItem given through setVariable. The constructor and
 * each setVariable raise the one dirty flag and ask for a rebind. executeBindings then copies the
 * hot entry's title, the item's icon drawable and its click command onto the row. With no item,
 * the text and image are cleared and a null command is passed on. Nothing is observed, so later
 * changes to the item show only after it is set again.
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
import com.od.search.SearchHotItem;
import com.shuangy.syspba.R;

/**
 * Binding for item_home_search_hot_search: a hot search (SearchHotItem) as its title and hot-type
 * icon; a tap runs the item's clickCommand. Variable 3 is the item.
 */
public class ItemHomeSearchHotSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView itemImg;
    @Nullable
    public SearchHotItem mViewModel;
    private long mDirtyFlags = 1L;

    public ItemHomeSearchHotSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvName = root.findViewById(R.id.tv_name);
        this.itemImg = root.findViewById(R.id.item_img);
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
        // Anything other than a SearchHotItem or null, passed for variable 3, throws
        // ClassCastException here.
        mViewModel = (SearchHotItem) variable;
        invalidateAll();
        notifyPropertyChanged(3);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SearchHotItem item = mViewModel;
        tvName.setText(item == null ? null : item.hotEntry.getTitle());
        itemImg.setImageDrawable(item == null ? null : item.iconDrawable);
        // The command goes to the whole root view, so a tap anywhere on the row triggers it, not
        // just a tap on the title.
        CommonBindingAdapters.onClickCommand(getRoot(), item == null ? null : item.clickCommand, false);
    }
}
