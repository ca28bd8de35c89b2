package com.od.base;

import com.mvvm.melib.base.BaseViewModel;

/**
 * Base of the list item view models: holds the view model of the list's screen.
 */
public class ListItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;
    /** The same object as {@link #viewModel}, under the name some items read. */
    public VM model;

    public ListItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
        this.model = viewModel;
    }
}
