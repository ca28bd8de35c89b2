/*
 * Builds the hot-video row of one home module. Every video in the first block's vod_list becomes a
 * HotVideoCardViewModel tagged with the module id, and itemBinding lays out each card the same
 * way.
 */
package com.od.homecontent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class HotVideoListViewModel extends HomeListItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<HotVideoCardViewModel> items = new ObservableArrayList<>() ;
    /**
     * Position and item are ignored, so every card binds item_home_content_multiple_list_item_hot
     * under variable id 3.
     */
    public ItemBinding<HotVideoCardViewModel> itemBinding = ItemBinding.of((itemBinding1, position, item) -> {
        itemBinding1.set(3,R.layout.item_home_content_multiple_list_item_hot);
    });

    public HomeMultipleEntry moduleEntry ;
    public HotVideoListViewModel(@NonNull HomeContentMultipleListViewModel viewModel, HomeMultipleEntry entry, String channelKey) {
        super(viewModel);
        this.moduleEntry = entry;
        // The channel key is kept in the inherited itemType field.
        this.itemType = channelKey;
        // Only the first block is read, so the entry's block list must hold at least one block. A
        // null or empty vod_list leaves items empty.
        if (entry.getBlock_list().get(0).getVod_list() != null
                && entry.getBlock_list().get(0).getVod_list().size() > 0) {
            items.clear();
            for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
                items.add(new HotVideoCardViewModel(viewModel,
                        entry.getBlock_list().get(0).getVod_list().get(i),
                        entry.getModule_id()));
            }
        }
    }
}
