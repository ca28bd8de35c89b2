/*
 * Wraps a list of block entries for one module as a row in the parent's recommend list, keeping
 * its module id and whether it is expanded. Its click command copies whatever video liveEvent
 * currently holds into the parent's videoClick, so the parent handles navigation.
 */
package com.up.recommendmultiple;

import androidx.annotation.NonNull;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.BlockListEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

import java.util.List;

/**
 * 板块数据列表
 */
public class RecommendBlockItem extends HomeListItemViewModel<HomeRecommendMultipleListViewModel> {

    public RecommendBlockItem(@NonNull HomeRecommendMultipleListViewModel viewModel, List<BlockListEntry> list,int moduleId,boolean isExpand, String name) {
        super(viewModel);
        blocks = list;
        itemType = name;
        this.moduleId = moduleId;
        expanded = isExpand;
    }


    public List<BlockListEntry> blocks;


    public SingleLiveEvent<RecommandVideosEntity> liveEvent = new SingleLiveEvent<>();
    public boolean expanded;


    public int moduleId = 1;


    public BindingCommand command = new BindingCommand(() -> {
        forwardSelection();
    });

    //通知父级页面，点击了当前图片，进行页面跳转
    private void forwardSelection() {
        // The value passes through unchanged, so if liveEvent holds nothing the parent's
        // videoClick is set to null.
        viewModel.videoClick.setValue(liveEvent.getValue());
    }




}
