/*
 * Holds one rated video cell: the video entity, an observable subtitle, styled title and ended
 * flag, a click command and an icon. It is built with no parent view model, and each field stays
 * null until a caller assigns it.
 */
package com.up.recommendmultiple;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

public class RecommendVideoRatingItem extends ListItemViewModel<HomeRecommendMultipleListViewModel> {

    protected RecommendVideoRatingItem() {
        super(null);
    }




    public RecommandVideosEntity video;


    public ObservableField<String> subtitle;
    public ObservableField<SpannableString> titleText;
    public ObservableField<Boolean> isEnded;


    public BindingCommand command ;
    public Drawable icon;
}
