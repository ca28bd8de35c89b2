package com.up.recommendmultiple;

import androidx.databinding.ObservableList;

import com.app.base.MultiTypeItemModel;
import com.app.binding.ItemLayoutBinder;
import com.app.command.ActionCommand;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 列表风格板块，容纳列表
 */
public class RecommendListSection extends MultiTypeItemModel<HomeRecommendMultipleListViewModel> {

    /**
     * List-style section; entity, items, binder and command all stay null until assigned.
     */
    public HomeMultipleEntry entity;




    public ObservableList<RecommendVideoBasicItem> items;
    public ItemLayoutBinder<RecommendVideoBasicItem>  itemBinding ;


    public ActionCommand moreCommand;

    /**
     * Protected; passes null to the base class.
     */
    protected RecommendListSection() {
        super(null);
    }

}
