/*
 * Holds one video entry, a SingleLiveEvent for a chosen RecommandVideosEntity, and two commands
 * for more and play. Every field starts null and nothing here sets them or fires the event; the
 * constructor passes a null owning view model.
 */
package com.od.homecontent;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.HomeMultipleVideoEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class HomeMultipleVideoViewModel extends HomeListItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleVideoEntry videoEntry ;
    public SingleLiveEvent<RecommandVideosEntity> selectedVideo;
    public BindingCommand moreCommand ;
    public BindingCommand playCommand;

    protected HomeMultipleVideoViewModel() {
        super(null);
    }
}
