/*
 * Backs a new-videos module row. The constructor turns the first block's vod_list into
 * NewVideoCardViewModel cards and records their ids in videoIds. moreCommand opens
 * VideoMoreListActivity for the first block's topic. loadMoreCommand hands this row, its live card
 * list and videoIds to the parent's refreshTopicVideos, along with the topic and module ids. Both
 * commands return early when the block list is null or empty.
 */
package com.od.homecontent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;
import com.evvitor.chitu.ui.homecontent.more.VideoMoreListActivity;

public class NewVideoListViewModel extends HomeListItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleEntry moduleEntry ;

    // Comma-separated ids of the videos currently shown
    public String videoIds = "" ;

    public ObservableList<NewVideoCardViewModel> videoItems = new ObservableArrayList<>() ;
    /**
     * Every card uses item_home_content_multiple_list_item_new under variable id 3, whatever its
     * position.
     */
    public ItemBinding<NewVideoCardViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(3,R.layout.item_home_content_multiple_list_item_new);
    });
    public BindingCommand moreCommand = new BindingCommand(()->{
        openMoreList() ;
    }) ;
    public BindingCommand loadMoreCommand = new BindingCommand(()->{
        loadTopicVideos() ;
    }) ;

    public NewVideoListViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String channelKey) {
        super(viewModel);
        moduleEntry = entry;
        this.itemType = channelKey;
        // If any of these four checks fails, videoItems stays empty and videoIds keeps the empty
        // string.
        if (entry.getBlock_list() != null && entry.getBlock_list().size() > 0
                && entry.getBlock_list().get(0).getVod_list() != null
                && entry.getBlock_list().get(0).getVod_list().size() > 0) {
            videoItems.clear();
            videoIds = "";
            for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
                // The last id gets no trailing comma, so ids 11, 12 and 13 build "11,12,13". A
                // single id 7 gives just "7".
                if (i == entry.getBlock_list().get(0).getVod_list().size() - 1) {
                    videoIds = videoIds + entry.getBlock_list().get(0).getVod_list().get(i).getId();
                } else {
                    videoIds = videoIds + entry.getBlock_list().get(0).getVod_list().get(i).getId() + ",";
                }
                // Each card gets the module id so that a tap can write it onto the entity.
                videoItems.add(new NewVideoCardViewModel(viewModel,
                        entry.getBlock_list().get(0).getVod_list().get(i),
                        entry.getModule_id()));
            }
        }
    }

    /**
     * Sends the module name under videoTitle and the first block's topic id under videoModuleId.
     */
    private void openMoreList() {
        if (moduleEntry.getBlock_list() == null || moduleEntry.getBlock_list().size() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", moduleEntry.getModule_name());
        bundle.putInt("videoModuleId", moduleEntry.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    }

    /**
     * Passes the ObservableList itself rather than a copy, so changes the parent makes to it reach
     * the bound cards. The current videoIds string is passed with it.
     */
    private void loadTopicVideos() {
        if (moduleEntry.getBlock_list() == null || moduleEntry.getBlock_list().size() == 0) {
            return;
        }
        viewModel.refreshTopicVideos(this, moduleEntry.getBlock_list().get(0).getTopic_id(), videoItems, videoIds,
                moduleEntry.getModule_id());
    }
}
