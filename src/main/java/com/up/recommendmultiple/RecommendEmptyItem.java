package com.up.recommendmultiple;

import com.app.base.MultiTypeItemModel;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 空数据
 */
public class RecommendEmptyItem extends MultiTypeItemModel<HomeRecommendMultipleListViewModel> {

    /**
     * Protected; passes null to the base class and holds no data.
     */
    protected RecommendEmptyItem() {
        super(null);

    }



}
