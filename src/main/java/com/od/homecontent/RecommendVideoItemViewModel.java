/*
 * Wraps one RecommandVideosEntity for a list owned by HomeContentListViewModel. A tap runs
 * clickCommand, which sends this whole item, not just the entity, through the parent's
 * itemClickEvent using call.
 */
package com.od.homecontent;

import androidx.annotation.NonNull;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.HomeContentListViewModel;

public class RecommendVideoItemViewModel extends ListItemViewModel<HomeContentListViewModel> {
    public RecommandVideosEntity videoEntity ;
    public BindingCommand clickCommand = new BindingCommand(()->{
        onItemClick() ;
    }) ;

    public RecommendVideoItemViewModel(@NonNull HomeContentListViewModel viewModel,RecommandVideosEntity entity) {
        super(viewModel);
        this.videoEntity = entity;
    }

    private void onItemClick() {
        viewModel.itemClickEvent.call(this);
    }
}
