package com.od.base;

import com.mvvm.melib.base.BaseViewModel;

/**
 * An item of a list mixing several item kinds; itemType tells which layout shows it.
 */
public class HomeListItemViewModel<VM extends BaseViewModel> extends ListItemViewModel<VM> {
    public Object itemType;
    /** The search keyword a search result item was found by. */
    public String keyword;

    public HomeListItemViewModel(VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return itemType;
    }
}
