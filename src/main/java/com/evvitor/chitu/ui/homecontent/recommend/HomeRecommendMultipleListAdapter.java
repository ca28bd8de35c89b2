package com.evvitor.chitu.ui.homecontent.recommend;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the recommend page's module list.
 */
public class HomeRecommendMultipleListAdapter extends BindingRecyclerViewAdapter<Object> {
}
