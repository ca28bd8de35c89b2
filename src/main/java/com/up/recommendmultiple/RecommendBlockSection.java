/*
 * Holds one generic-style section: its source entry and an observable list of simple video items,
 * with the binding that picks their layout. It is built with no parent view model, and its fields
 * stay null until a caller assigns them.
 */
package com.up.recommendmultiple;

import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 通用类型的板块
 */
public class RecommendBlockSection extends HomeListItemViewModel<HomeRecommendMultipleListViewModel> {

    public HomeMultipleEntry entity;


    public ObservableList<RecommendVideoSimpleItem> items;
    public ItemBinding<RecommendVideoSimpleItem>  itemBinding ;

    protected RecommendBlockSection() {
        super(null);
    }

}
