/*
 * Builds a section row from one module entry. The first block's video list becomes card items, and
 * their ids are joined into one comma-separated string. The "more" command opens the more-list
 * screen with the module name and topic id. The "topic" command hands the section, its cards and
 * the id string to the parent's changeModuleVideos. Both commands return early when the entry has
 * no blocks.
 */
package com.up.recommendmultiple;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.more.VideoMoreListActivity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

public class RecommendMultipleSection extends HomeListItemViewModel<HomeRecommendMultipleListViewModel> {



    public HomeMultipleEntry entity;

    /**
     * Field initializers run before the constructor body, even those written below it, so clear()
     * and add() in the constructor act on this list.
     */
    public ObservableList<RecommendVideoCardItem> videos = new ObservableArrayList<>();
    public ItemBinding<RecommendVideoCardItem> itemBinding = ItemBinding.of((itemBinding, position, item) -> {

        // Every position gets the same card layout; position and item are not inspected.
        itemBinding.set(3, R.layout.item_home_recommend_multiple_list_item_new);

    });


    /**
     * Comma-joined ids of the cards, e.g. ids 5, 9 and 12 give "5,9,12". It stays null when the
     * first block has no videos.
     */
    public String videoIds;


    public RecommendMultipleSection(@NonNull HomeRecommendMultipleListViewModel viewModel, HomeMultipleEntry entry, String name) {
        super(viewModel);
        entity = entry;
        itemType = name;
        //初始化vod视频数据
        if(entry.getBlock_list() != null && entry.getBlock_list().size() > 0 && entry.getBlock_list().get(0).getVod_list() != null && entry.getBlock_list().get(0).getVod_list().size() >0){
            videos.clear();
            videoIds ="";
            for (int i = 0; i < entry.getBlock_list().get(0).getVod_list().size(); i++) {
                // The last id gets no trailing comma, so the string never ends with a separator.
                if(i == entry.getBlock_list().get(0).getVod_list().size()-1){
                    videoIds += entry.getBlock_list().get(0).getVod_list().get(i).getId();
                } else {
                    videoIds += entry.getBlock_list().get(0).getVod_list().get(i).getId()+",";
                }
                videos.add(new RecommendVideoCardItem(viewModel,entry.getBlock_list().get(0).getVod_list().get(i),entry.getModule_id()));

            }

        }

    }

    public BindingCommand moreCommand = new BindingCommand(() -> {
        openMoreList();
    });
    public BindingCommand topicCommand = new BindingCommand(() -> {
        openTopicList();
    });


    //打开更多
    private void openMoreList(){
        if(entity.getBlock_list() == null || entity.getBlock_list().isEmpty()){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle",entity.getModule_name());
        // The first block's topic id travels under the key videoModuleId, not the module id.
        bundle.putInt("videoModuleId",entity.getBlock_list().get(0).getTopic_id());
        viewModel.startActivity(VideoMoreListActivity.class, bundle);
    }
    //将专题、当前列表与视频 id 交给父级视图模型处理
    private void openTopicList(){

        if(entity.getBlock_list() == null || entity.getBlock_list().isEmpty()){
            return;
        }
        viewModel.changeModuleVideos(this,entity.getBlock_list().get(0).getTopic_id(),videos,videoIds,entity.getModule_id());
    }




}
