/*
 * Builds bindable display text for one series-style result in the home search list, in the same
 * way as the movie item. It also adds a region and year line, an episode-count line and a category
 * label chosen from the parent type id. Everything is set once in the constructor from the entity
 * and the search word. The episodes list and its item binding are declared but never filled here.
 * A click publishes the entity on the parent view model's selectEvent.
 */
package com.od.search;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import com.od.config.AppUtil;
import com.od.util.AppContext;
import com.od.gd.StringUtil;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.search.HomeContentSearchListViewModel;

public class HomeTvItem extends HomeListItemViewModel<HomeContentSearchListViewModel> {
    public RecommandVideosEntity entity;
    public ObservableField<SpannableString> titleText = new ObservableField<>();
    /**
     * This default is always overwritten by the type_pid chain at the end of the constructor,
     * since every branch there sets it.
     */
    public ObservableField<String> typeText = new ObservableField<>(AppContext.get().getResources().getString(R.string.text_tv));
    public ObservableField<SpannableString> directorText = new ObservableField<>();
    public ObservableField<String> infoText=new ObservableField<>("");
    public ObservableField<String> remarksText=new ObservableField<>("");
    public ObservableField<SpannableString> actorText = new ObservableField<>();
    public ObservableField<String> serialText = new ObservableField<>();
    /**
     * Nothing in this class adds episodes, so the list starts empty.
     */
    public ObservableList<TvEpisodeItem> episodes = new ObservableArrayList<>();
    /**
     * Every episode uses the same layout, bound through variable id 3.
     */
    public ItemBinding<TvEpisodeItem> episodeBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(3, R.layout.item_search_tv_set_num));
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public Drawable iconDrawable;
    public HomeContentSearchListViewModel viewModel;

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        openDetailsPage();
    });

    public HomeTvItem(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity entity, String keyword, String searchWord) {
        super(viewModel);
        this.viewModel=viewModel;
        this.keyword=keyword;
        this.entity=entity;
        titleText.set(AppUtil.highlight(entity.getVod_name(),searchWord));
        if(!StringUtil.isEmpty(entity.getVod_director())){
            directorText.set(AppUtil.highlight(AppContext.get().getResources().getString(R.string.text_director)+"："+entity.getVod_director(),searchWord));
        }else{
            directorText.set(new SpannableString(AppContext.get().getResources().getString(R.string.text_director)+"："+AppContext.get().getResources().getString(R.string.text_unknow)));
        }
        // String concatenation prints a null area or year as the text null; for example, a null
        // area gives "null · " followed by the year.
        infoText.set(entity.getVod_area()+" · "+entity.getVod_year());
        if(!StringUtil.isEmpty(entity.getVod_actor())){
            actorText.set(AppUtil.highlight(AppContext.get().getResources().getString(R.string.text_actor)+"："+entity.getVod_actor(),searchWord));
        }else{
            actorText.set(new SpannableString(AppContext.get().getResources().getString(R.string.text_actor)+"："+AppContext.get().getResources().getString(R.string.text_unknow)));
        }
        if(entity.getIcon_type()==1){
            iconDrawable= ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if(entity.getIcon_type()==2){
            iconDrawable= ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // An isend value of 1 appends the collections suffix to the serial value; any other value
        // formats text_up_colections with the serial as its argument.
        if(entity.getVod_isend()==1){
            serialText.set(entity.getVod_serial()+AppContext.get().getResources().getString(R.string.text_colections));
        }else{
            serialText.set(AppContext.get().getResources().getString(R.string.text_up_colections,entity.getVod_serial()));
        }
        // type_pid values 1, 2 and 3 map to the movie, tv and zongyi labels; every other value,
        // such as 0 or 4, falls through to the dongman label.
        if(entity.getType_pid()==1){
            typeText.set(AppContext.get().getResources().getString(R.string.text_movie));
        }else if(entity.getType_pid()==2){
            typeText.set(AppContext.get().getResources().getString(R.string.text_tv));
        }else if(entity.getType_pid()==3){
            typeText.set(AppContext.get().getResources().getString(R.string.text_zongyi));
        }else{
            typeText.set(AppContext.get().getResources().getString(R.string.text_dongman));
        }
    }

    private void openDetailsPage(){
        // As in the movie item, only the entity is handed on through selectEvent.
        viewModel.selectEvent.setValue(entity);
    }
}
