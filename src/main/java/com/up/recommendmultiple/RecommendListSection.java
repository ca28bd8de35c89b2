/*
 * Holds a list-style section: its source entry, observable basic video items with their item
 * binding, and a command for the "more" action. It is built with no parent view model, and each
 * field starts null until a caller sets it.
 */
package com.up.recommendmultiple;

import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 列表风格板块，容纳列表
 */
public class RecommendListSection extends HomeListItemViewModel<HomeRecommendMultipleListViewModel> {

    public HomeMultipleEntry entity;




    public ObservableList<RecommendVideoBasicItem> items;
    public ItemBinding<RecommendVideoBasicItem>  itemBinding ;


    public BindingCommand moreCommand;

    protected RecommendListSection() {
        super(null);
    }

}
