package com.up.recommendmultiple;

import androidx.databinding.ObservableList;

import com.app.base.MultiTypeItemModel;
import com.app.binding.ItemLayoutBinder;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 通用类型的板块
 */
public class RecommendBlockSection extends MultiTypeItemModel<HomeRecommendMultipleListViewModel> {

    /**
     * Entity, items and binder all stay null until assigned.
     */
    public HomeMultipleEntry entity;


    public ObservableList<RecommendVideoSimpleItem> items;
    public ItemLayoutBinder<RecommendVideoSimpleItem>  itemBinding ;

    /**
     * Protected; passes null to the base class.
     */
    protected RecommendBlockSection() {
        super(null);
    }

}
