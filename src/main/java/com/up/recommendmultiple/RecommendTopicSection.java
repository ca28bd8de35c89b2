/*
 * Holds a topic-style section: its source entry, observable rating video items with their binding,
 * and a topic command. It is built with no parent view model, and each field starts null until a
 * caller assigns it.
 */
package com.up.recommendmultiple;

import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 主题风格板块，容纳主题
 */
public class RecommendTopicSection extends HomeListItemViewModel<HomeRecommendMultipleListViewModel> {

    public HomeMultipleEntry entity;


    public ObservableList<RecommendVideoRatingItem> items;
    public ItemBinding<RecommendVideoRatingItem>  itemBinding ;


    public BindingCommand topicCommand;

    protected RecommendTopicSection() {
        super(null);
    }

}
