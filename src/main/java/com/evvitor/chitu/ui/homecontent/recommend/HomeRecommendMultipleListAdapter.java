/*
 * Inflates each row and attaches a hand-written binding whose executeBindings chooses what to draw
 * by the item's runtime class: a module section, a banner block, or one of three card types. The
 * span rule is installed on the grid's layout manager each time a row binding is created, and it
 * reads items back through getAdapterItem. Sections nest another instance of this adapter in their
 * own three-column grid, so the same binding also draws the cards inside them.
 */
package com.evvitor.chitu.ui.homecontent.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.widgets.BannerView;
import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import com.od.homecontent.HotVideoCardViewModel;
import com.od.homecontent.NewVideoCardViewModel;
import com.shuangy.syspba.R;
import com.up.recommendmultiple.RecommendBlockItem;
import com.up.recommendmultiple.RecommendMultipleSection;
import com.up.recommendmultiple.RecommendVideoCardItem;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Adapter of the recommend page's module list and of the video cards of the home lists. Its item
 * layouts (item_home_recommend_multiple_*, item_home_content_multiple_list_item_*) have no generated
 * binding, so each row gets an {@link ItemViewBinding} that fills the row's views from its item. In
 * the page's two-column grid every module row spans the full width; only guess-you-like cards take
 * one column.
 */
public class HomeRecommendMultipleListAdapter extends BindingRecyclerViewAdapter<Object> {

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes, ViewGroup viewGroup) {
        if (viewGroup instanceof RecyclerView && ((RecyclerView) viewGroup).getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) ((RecyclerView) viewGroup).getLayoutManager();
            // The rule is set again for every created row, always the same one, and it reads items
            // at lookup time, so it follows list changes. With a span count of 2, a module row
            // returns 2, while a guess-you-like card or a non-HomeListItemViewModel item returns
            // 1.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Object item = getAdapterItem(position);
                    // getItemType is turned into a string and compared with the guess-you-like
                    // type name; any other item of this model class spans the whole row.
                    return item instanceof HomeListItemViewModel
                            && !"TYPE_HOME_VIDEO_GUSSLIKE".equals(String.valueOf(((HomeListItemViewModel) item).getItemType()))
                            ? manager.getSpanCount() : 1;
                }
            });
        }
        // The row is not attached to the parent here, because the RecyclerView adds it itself.
        return new ItemViewBinding(inflater.inflate(layoutRes, viewGroup, false));
    }

    /** Binding of one row: variable 3 is the row's item. */
    static class ItemViewBinding extends ViewDataBinding {
        private Object item;
        private boolean dirty;

        ItemViewBinding(View root) {
            // No binding component and no observed local fields are used, so onFieldChange never
            // needs to trigger a rebind.
            super(null, root, 0);
            // Tags the root with this binding so the data binding library can find the binding
            // from the view.
            setRootTag(root);
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object value) {
            if (variableId != 3) {
                // Returning false tells the caller that this binding has no variable with that id.
                return false;
            }
            item = value;
            // Each new item marks the binding as dirty and schedules a rebind, instead of drawing
            // the views right away.
            invalidateAll();
            return true;
        }

        @Override
        public void invalidateAll() {
            dirty = true;
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Lets the library's pending-binding check know whether executeBindings still has
            // work.
            return dirty;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // Cleared before drawing, so hasPendingBindings reports false once this bind has run.
            dirty = false;
            View root = getRoot();
            // The types are checked in this order; an item that matches none of them leaves the
            // row's views as they were.
            if (item instanceof RecommendMultipleSection) {
                bindSection(root, (RecommendMultipleSection) item);
            } else if (item instanceof RecommendBlockItem) {
                RecommendBlockItem slide = (RecommendBlockItem) item;
                ((BannerView) root.findViewById(R.id.home_banner)).show(slide.blocks, slide.liveEvent, slide.command);
            } else if (item instanceof RecommendVideoCardItem) {
                RecommendVideoCardItem card = (RecommendVideoCardItem) item;
                // For this card type the score text comes first, and bindCard falls back to the
                // subtitle only when the score is null.
                bindCard(root, card.video, card.scoreText.get(), card.subtitle.get(), card.clickCommand);
            } else if (item instanceof NewVideoCardViewModel) {
                NewVideoCardViewModel card = (NewVideoCardViewModel) item;
                bindCard(root, card.videoEntity, card.titleText.get(), card.subtitleText.get(), card.clickCommand);
            } else if (item instanceof HotVideoCardViewModel) {
                HotVideoCardViewModel card = (HotVideoCardViewModel) item;
                bindCard(root, card.videoEntity, card.titleText.get(), card.subtitleText.get(), card.clickCommand);
            }
        }

        /** A module: its name, "change batch", "more" and its cards (an ad row shows no ad). */
        private void bindSection(View root, RecommendMultipleSection section) {
            TextView name = root.findViewById(R.id.tv_name);
            // Rows without tv_name, such as the ad row, stop here, so nothing else is bound for
            // them.
            if (name == null) {
                return;
            }
            name.setText(section.entity.getModule_name());
            root.findViewById(R.id.tv_more).setOnClickListener(v -> section.moreCommand.execute());
            root.findViewById(R.id.tv_change).setOnClickListener(v -> section.topicCommand.execute());
            RecyclerView list = root.findViewById(R.id.rv_list);
            // The layout manager is set only once per row view; a recycled section row keeps its
            // existing one.
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
            }
            // Passing null when the list already has an adapter keeps that adapter, so a recycled
            // section row does not get a new nested adapter on every bind.
            BindingRecyclerViewAdapter cards = list.getAdapter() == null ? new HomeRecommendMultipleListAdapter() : null;
            BindingRecyclerViewAdapters.setAdapter(list, section.itemBinding, section.videos, cards, null, null, null);
        }

        /** A video card: picture, name, and the score or episode line; a tap opens it. */
        private void bindCard(View root, RecommandVideosEntity video, CharSequence score, String subtitle,
                              BindingCommand click) {
            ((TextView) root.findViewById(R.id.tv_name)).setText(video.getVod_name());
            ((TextView) root.findViewById(R.id.tv_content)).setText(score != null ? score : subtitle);
            Glide.with(root).load(video.getVod_pic()).placeholder(R.drawable.ic_video_default)
                    .into((ImageView) root.findViewById(R.id.item_img));
            // Replaces any earlier listener, so a recycled row always runs its current item's
            // command.
            root.setOnClickListener(v -> click.execute());
        }
    }
}
