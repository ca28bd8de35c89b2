/*
 * Marks an empty-data row in the recommend list; it carries no fields and is built with no parent
 * view model.
 */
package com.up.recommendmultiple;

import com.od.base.HomeListItemViewModel;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 空数据
 */
public class RecommendEmptyItem extends HomeListItemViewModel<HomeRecommendMultipleListViewModel> {

    protected RecommendEmptyItem() {
        super(null);

    }



}
