/*
 * Binds a movie result row from the HomeMovieItem set as variable 3. On each rebind it loads the
 * poster through ImageBindingAdapter, falling back to ic_video_default, and sets the icon
 * drawable. It then copies six observable texts into their views and gives the item's click
 * command to the root. The texts are read but not registered, so their later changes show only
 * after the item is set again or invalidateAll is called.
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
import com.od.image.ImageBindingAdapter;
import com.od.search.HomeMovieItem;
import com.shuangy.syspba.R;

/**
 * Binding for item_search_result_movie: a movie found (HomeMovieItem): poster, title, type, director, actor, year, score and icon; a tap runs the item's
 * clickCommand. Variable 3 is the item.
 */
public class ItemSearchResultMovieBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView itemImg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvDirector;
    @NonNull
    public final TextView tvActor;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvScore;
    @Nullable
    public HomeMovieItem mViewModel;
    private long mDirtyFlags = 1L;

    public ItemSearchResultMovieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: none of the item's fields are watched.
        super(bindingComponent, root, 0);
        this.ivPic = root.findViewById(R.id.iv_pic);
        this.itemImg = root.findViewById(R.id.item_img);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvType = root.findViewById(R.id.tv_type);
        this.tvDirector = root.findViewById(R.id.tv_director);
        this.tvActor = root.findViewById(R.id.tv_actor);
        this.tvInfo = root.findViewById(R.id.tv_info);
        this.tvScore = root.findViewById(R.id.tv_score);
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
        // Storing the item raises the dirty flag and schedules a rebind, so the views change on
        // the next frame, not during this call.
        mViewModel = (HomeMovieItem) variable;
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
        HomeMovieItem item = mViewModel;
        // The poster is loaded only for a real item. With a null item, ivPic keeps its last image
        // while the views below are cleared.
        if (item != null) {
            ImageBindingAdapter.loadImage(ivPic, item.entity.getVod_pic(), R.drawable.ic_video_default);
        }
        itemImg.setImageDrawable(item == null ? null : item.iconDrawable);
        tvTitle.setText(item == null ? null : item.titleText.get());
        tvType.setText(item == null ? null : item.typeText.get());
        tvDirector.setText(item == null ? null : item.directorText.get());
        tvActor.setText(item == null ? null : item.actorText.get());
        // tvInfo shows the item's yearText.
        tvInfo.setText(item == null ? null : item.yearText.get());
        tvScore.setText(item == null ? null : item.scoreText.get());
        // The root view receives the command, so the whole row responds to a tap.
        CommonBindingAdapters.onClickCommand(getRoot(), item == null ? null : item.clickCommand, false);
    }
}
