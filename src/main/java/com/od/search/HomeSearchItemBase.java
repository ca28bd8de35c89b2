/*
 * Base list item for the home search list whose constructor passes a null parent view model.
 */
package com.od.search;

import com.od.base.ListItemViewModel;
import com.evvitor.chitu.ui.search.HomeContentSearchListViewModel;

public class HomeSearchItemBase extends ListItemViewModel<HomeContentSearchListViewModel> {
    protected HomeSearchItemBase(){
        super(null);
    }
}
