package com.od.search;

import com.od.base.ListItemViewModel;
import com.od.xh.a_2;
import com.evvitor.chitu.ui.search.HomeContentSearchListViewModel;

public class TvEpisodeItem extends ListItemViewModel<HomeContentSearchListViewModel> {
    /**
     * Null until assigned from outside, since the constructor does not set it.
     */
    public a_2 clickCommand;

    protected TvEpisodeItem(){
        super(null);
    }
}
