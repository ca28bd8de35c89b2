/*
 * Carries a module's block list, id and hasMore flag. When refreshCommand fires, it relays
 * whatever video was last placed in selectedVideo to the parent's videoClickEvent.
 */
package com.od.homecontent;

import androidx.annotation.NonNull;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.BlockListEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

import java.util.List;

public class ModuleRefreshViewModel extends HomeListItemViewModel<HomeContentMultipleListViewModel> {
    /**
     * Nothing in this class writes to this event. publishSelected forwards its current value
     * unchanged, so the value is null if nothing was ever set.
     */
    public SingleLiveEvent<RecommandVideosEntity> selectedVideo = new SingleLiveEvent<>();
    public BindingCommand refreshCommand = new BindingCommand(()->{
        publishSelected();
    }) ;

    public boolean hasMore ;
    public int moduleId ;
    public List<BlockListEntry> blockList ;
    public ModuleRefreshViewModel(@NonNull HomeContentMultipleListViewModel viewModel, List<BlockListEntry> blockList, int moduleId, boolean hasMore, String channelKey) {
        super(viewModel);
        this.blockList = blockList;
        this.moduleId = moduleId;
        // The channel key is stored as the inherited itemType.
        this.itemType = channelKey;
        this.hasMore = hasMore;
    }

    private void publishSelected() {
        viewModel.videoClickEvent.setValue(selectedVideo.getValue());
    }
}
