package com.up.recommendmultiple;

import androidx.databinding.ObservableList;

import com.app.base.MultiTypeItemModel;
import com.app.binding.ItemLayoutBinder;
import com.app.command.ActionCommand;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 主题风格板块，容纳主题
 */
public class RecommendTopicSection extends MultiTypeItemModel<HomeRecommendMultipleListViewModel> {

    /**
     * Topic-style section; entity, items, binder and command all stay null until assigned.
     */
    public HomeMultipleEntry entity;


    public ObservableList<RecommendVideoRatingItem> items;
    public ItemLayoutBinder<RecommendVideoRatingItem>  itemBinding ;


    public ActionCommand topicCommand;

    /**
     * Protected; passes null to the base class.
     */
    protected RecommendTopicSection() {
        super(null);
    }

}
