package com.od.mp;

import android.os.Bundle;

import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.mvvm.melib.base.BaseViewModel;
import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;

/**
 * One video card of the channel grid or of a rank board; a tap opens the video.
 */
public class ChannelTabItem extends ListItemViewModel<BaseViewModel> {
    public RecommandVideosEntity entity;
    /** The place on a rank board ("1", "2", ...), or null in the channel grid. */
    public String rank;

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("id", entity.getId());
        viewModel.startActivity(VideoPlayDetailActivity.class, bundle);
    });

    public ChannelTabItem(BaseViewModel viewModel, RecommandVideosEntity entity, String rank) {
        super(viewModel);
        this.entity = entity;
        this.rank = rank;
    }
}
