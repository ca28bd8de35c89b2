/*
 * Row view model for a hot-search entry. It picks a badge icon from the entry's hot type and, on
 * click, opens the video detail activity through the parent view model, passing the entry's vod
 * id.
 */
package com.od.search;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.HotNewSearchEntry;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.evvitor.chitu.ui.search.SearchContentVideoViewModel;

public class SearchHotItem extends ListItemViewModel<SearchContentVideoViewModel> {
    public HotNewSearchEntry hotEntry;
    public Drawable iconDrawable;
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        openDetail();
    });

    public SearchHotItem(@NonNull SearchContentVideoViewModel viewModel, HotNewSearchEntry entry) {
        super(viewModel);
        this.hotEntry=entry;
        // Hot types 1, 2 and 3 each choose a different icon; any other value leaves iconDrawable
        // null.
        if(entry.getHot_type()==1){
            iconDrawable= ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_hot);
        }else if(entry.getHot_type()==2){
            iconDrawable= ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_new);
        }else if(entry.getHot_type()==3){//推荐
            iconDrawable= ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_search_recommd);
        }
    }

    private void openDetail(){
        Bundle bundle = new Bundle();
        // The vod id is put in the bundle as an int under the key "id".
        bundle.putInt("id", hotEntry.getVod_id());
        // model is the parent view model held by the base class, and it starts the activity with
        // that bundle.
        model.startActivity(VideoPlayDetailActivity.class, bundle);
    }
}
