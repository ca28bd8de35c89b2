/*
 * Binds a comment row from the CommentItem set as variable 3, copying its nameText and contentText
 * into the two texts. Construction and setVariable raise the single dirty flag and request a
 * rebind, and executeBindings clears the flag before writing. Neither text is registered as an
 * observable, so edits to them show only after the item is set again or invalidateAll is called.
 */
package com.evvitor.chitu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.od.comment.CommentItem;
import com.shuangy.syspba.R;

/**
 * Binding for item_video_comment: a comment (CommentItem, variable 3) as its author and text. The
 * operation button rl_filter is wired by CommentListAdapter.
 */
public class ItemVideoCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvContent;
    @Nullable
    public CommentItem mViewModel;
    private long mDirtyFlags = 1L;

    public ItemVideoCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are used, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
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
        // A value other than a CommentItem or null throws ClassCastException here.
        mViewModel = (CommentItem) variable;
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
        CommentItem item = mViewModel;
        // A null item clears both texts.
        tvName.setText(item == null ? null : item.nameText.get());
        tvContent.setText(item == null ? null : item.contentText.get());
    }
}
