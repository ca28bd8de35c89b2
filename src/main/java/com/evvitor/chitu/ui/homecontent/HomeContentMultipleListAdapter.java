package com.evvitor.chitu.ui.homecontent;

import com.od.base.HomeListItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of a channel page's module list.
 */
public class HomeContentMultipleListAdapter extends BindingRecyclerViewAdapter<HomeListItemViewModel> {
}
