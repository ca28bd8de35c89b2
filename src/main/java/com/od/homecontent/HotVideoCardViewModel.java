/*
 * Turns one RecommandVideosEntity into the text and badge of a hot-video card and reports taps to
 * the owning HomeContentMultipleListViewModel. The constructor sets either titleText or
 * subtitleText from the entity's type_pid, then picks the icon. Later, clickCommand calls
 * openDetail, which writes the module id onto the entity and pushes it through the parent's
 * videoClickEvent.
 */
package com.od.homecontent;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.od.util.AppContext;
import com.od.gd.StringUtil;
import com.od.config.AppUtil;
import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class HotVideoCardViewModel extends ListItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableField<SpannableString> titleText = new ObservableField<>() ;
    public ObservableField<String> subtitleText = new ObservableField<>() ;
    public Drawable icon ;
    public RecommandVideosEntity videoEntity ;
    public BindingCommand clickCommand = new BindingCommand(()->{
        openDetail() ;
    }) ;
    public int moduleId ;
    public HotVideoCardViewModel(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity entity, int moduleId) {
        super(viewModel);
        this.videoEntity = entity;
        this.moduleId = moduleId;
        // Movies show the score, series show episode progress, other types the collection title
        if (entity.getType_pid() == 1) {
            // With type_pid 1 and an empty score, neither text field is set, so the card shows no
            // score.
            if (!StringUtil.isEmpty(entity.getVod_douban_score())) {
                titleText.set(AppUtil.formatScore(entity.getVod_douban_score()));
            }
        } else if (entity.getType_pid() != 2 && entity.getType_pid() != 3 && entity.getType_pid() != 4) {
            subtitleText.set("" + entity.getCollection_new_title());
        } else if (entity.getVod_isend() == 1) {
            // This branch is for type_pid 2, 3 or 4 with vod_isend equal to 1: the serial value is
            // followed by the text_colections string. Any other vod_isend value formats the serial
            // into text_up_colections instead.
            subtitleText.set(entity.getVod_serial() + AppContext.getContext().getResources().getString(R.string.text_colections));
        } else {
            subtitleText.set(AppContext.getContext().getResources().getString(R.string.text_up_colections, entity.getVod_serial()));
        }
        // Icon types 1 and 2 each pick a drawable; any other value leaves icon null.
        if (entity.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }

    /**
     * Mutates the entity passed into the constructor, so the listener on videoClickEvent can read
     * which module the tap came from.
     */
    private void openDetail() {
        videoEntity.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(videoEntity);
    }
}
