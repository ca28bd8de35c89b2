/*
 * Builds the view model of one recommended-video card from a RecommandVideosEntity. The
 * constructor runs once and sets three things: the corner icon, the formatted score in titleText,
 * and the latest-episode title in subtitleText. The layout only reads those fields afterwards.
 * clickCommand hands the video's id to the detail screen through the parent view model.
 */
package com.core.video;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.BaseViewModel;
import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.od.config.AppUtil;
import com.od.gd.StringUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;

/**
 * A "guess you like" video card (item_guss_video): score, episode state and hot/high-score icon;
 * a tap opens the video's detail screen.
 */
public class GussVideoItemViewModel extends ListItemViewModel<BaseViewModel> {
    public final RecommandVideosEntity videoEntity;
    public Drawable icon;
    public ObservableField<SpannableString> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(this::openDetail);

    public GussVideoItemViewModel(BaseViewModel viewModel, RecommandVideosEntity videoEntity) {
        super(viewModel);
        this.videoEntity = videoEntity;
        // Only icon_type 1 and 2 get a drawable; any other value leaves icon null.
        if (videoEntity.getIcon_type() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (videoEntity.getIcon_type() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
        // With an empty or missing score, titleText is never set and stays null.
        if (!StringUtil.isEmpty(videoEntity.getVod_douban_score())) {
            titleText.set(AppUtil.formatScore(videoEntity.getVod_douban_score()));
        }
        subtitleText.set(videoEntity.getCollection_new_title());
    }

    private void openDetail() {
        Bundle bundle = new Bundle();
        // The detail screen receives only the id, under the key "id", not the whole entity.
        bundle.putInt("id", videoEntity.getId());
        viewModel.startActivity(VideoPlayDetailActivity.class, bundle);
    }
}
