/*
 * Turns one movie result from the home search into bindable display text. It sets a title with the
 * search word highlighted, director and actor lines that fall back to an unknown placeholder, the
 * year, an optional badge icon and a formatted score. All of these are filled once in the
 * constructor. A click runs openDetailsPage, which publishes the entity on the parent view model's
 * selectEvent.
 */
package com.od.search;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.od.base.HomeListItemViewModel;
import com.od.config.AppUtil;
import com.od.util.AppContext;
import com.od.gd.StringUtil;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.search.HomeContentSearchListViewModel;

public class HomeMovieItem extends HomeListItemViewModel<HomeContentSearchListViewModel> {
    public RecommandVideosEntity entity;
    public ObservableField<SpannableString> titleText = new ObservableField<>();
    /**
     * Fixed to the movie label; this class never changes it after construction.
     */
    public ObservableField<String> typeText = new ObservableField<>(AppContext.get().getResources().getString(R.string.text_movie));
    public ObservableField<SpannableString> directorText = new ObservableField<>();
    public ObservableField<String> yearText=new ObservableField<>("");
    public ObservableField<String> remarksText=new ObservableField<>("");
    public ObservableField<SpannableString> actorText = new ObservableField<>();
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public Drawable iconDrawable;
    public HomeContentSearchListViewModel viewModel;

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        openDetailsPage();
    });

    public HomeMovieItem(@NonNull HomeContentSearchListViewModel viewModel, RecommandVideosEntity entity, String keyword, String searchWord) {
        super(viewModel);
        this.viewModel=viewModel;
        // keyword belongs to the base class and is stored as given; only searchWord is used for
        // highlighting.
        this.keyword=keyword;
        this.entity=entity;
        titleText.set(AppUtil.highlight(entity.getVod_name(),searchWord));
        if(!StringUtil.isEmpty(entity.getVod_director())){
            // The label, the full-width colon and the director are joined first, so highlight
            // receives the whole line as one string.
            directorText.set(AppUtil.highlight(AppContext.get().getResources().getString(R.string.text_director)+"："+entity.getVod_director(),searchWord));
        }else{
            // An empty director shows the label plus the unknown text as a plain SpannableString
            // with no highlight.
            directorText.set(new SpannableString(AppContext.get().getResources().getString(R.string.text_director)+"："+AppContext.get().getResources().getString(R.string.text_unknow)));
        }
        yearText.set(entity.getVod_year());
        if(!StringUtil.isEmpty(entity.getVod_actor())){
            actorText.set(AppUtil.highlight(AppContext.get().getResources().getString(R.string.text_actor)+"："+entity.getVod_actor(),searchWord));
        }else{
            actorText.set(new SpannableString(AppContext.get().getResources().getString(R.string.text_actor)+"："+AppContext.get().getResources().getString(R.string.text_unknow)));
        }
        // Icon types 1 and 2 each pick a badge; any other value leaves iconDrawable null.
        if(entity.getIcon_type()==1){
            iconDrawable= ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        }else if(entity.getIcon_type()==2){
            iconDrawable= ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // With an empty score, scoreText keeps its initial null value.
        if(!StringUtil.isEmpty(entity.getVod_douban_score())){
            scoreText.set(AppUtil.formatScore(entity.getVod_douban_score()));
        }
    }

    private void openDetailsPage(){
        // Only the entity is handed on; what happens next is left to whatever reads selectEvent.
        viewModel.selectEvent.setValue(entity);
    }
}
