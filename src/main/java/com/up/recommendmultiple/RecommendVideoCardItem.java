/*
 * Turns one video entity into a card cell. The constructor picks a score or a subtitle from the
 * video's type_pid, and an icon from its icon_type. A click writes the card's module id onto the
 * video and posts the video to the parent's videoClick.
 */
package com.up.recommendmultiple;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.od.config.AppUtil;
import com.od.util.AppContext;
import com.od.gd.StringUtil;
import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

public class RecommendVideoCardItem extends ListItemViewModel<HomeRecommendMultipleListViewModel> {



    public RecommendVideoCardItem(@NonNull HomeRecommendMultipleListViewModel viewModel,RecommandVideosEntity entry, int id) {
        super(viewModel);
        video = entry;
        moduleId = id;
        // Type 1 shows only a score, and only when the score string is non-empty. Types 2 to 4
        // show episode progress, and any other type shows the collection's newest title.
        if (video.getType_pid() == 1) {
            if(!StringUtil.isEmpty(video.getVod_douban_score())){
                scoreText.set(AppUtil.formatScore(video.getVod_douban_score()));
            }
        } else if (video.getType_pid() == 2 || video.getType_pid() == 3 || video.getType_pid() == 4) {
            // A value of 1 appends the episode count to the text_colections string; otherwise
            // text_up_colections is formatted with the count.
            if (video.getVod_isend() == 1) {
                subtitle.set(video.getVod_serial() + AppContext.get().getResources().getString(R.string.text_colections));
            } else {
                subtitle.set(AppContext.get().getResources().getString(R.string.text_up_colections, video.getVod_serial()));
            }
        } else {
            subtitle.set("" + video.getCollection_new_title());
        }
        // Any other icon_type leaves icon null.
        if(video.getIcon_type() == 1){
            icon = ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.ic_video_hot_play);
        }else if(video.getIcon_type() == 2){
            icon = ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.ic_video_high_score);
        }

    }

    /**
     * These initializers run before the constructor body, so the fields already exist when the
     * constructor sets them.
     */
    public ObservableField<SpannableString> scoreText = new ObservableField<>();

    public ObservableField<String> subtitle = new ObservableField<>();


    //数据实体
    public RecommandVideosEntity video;

    //点击触发事件
    public BindingCommand clickCommand = new BindingCommand(() -> {
        onItemClick();
    });

    public int moduleId;
    //最热、高分等标识
    public Drawable icon;


    //通知父级页面，点击了当前图片，进行页面跳转
    private void onItemClick() {
        // This changes the entity itself, so the parent reads the module id from the posted video.
        video.setModule_id(moduleId);
        viewModel.videoClick.setValue(video);
    }




}
