/*
 * Episode row with a null parent view model; its clickCommand stays null until a caller assigns
 * it.
 */
package com.od.search;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.ui.search.HomeContentSearchListViewModel;

public class TvEpisodeItem extends ListItemViewModel<HomeContentSearchListViewModel> {
    public BindingCommand clickCommand;

    protected TvEpisodeItem(){
        super(null);
    }
}
