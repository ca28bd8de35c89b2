/*
 * Holds one detailed video row: the video entity, an observable summary, styled title and
 * subtitle, a selected flag, a click command and an icon. Unlike the plain cells it extends the
 * home list item base, and its fields start null until a caller assigns them.
 */
package com.up.recommendmultiple;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

public class RecommendVideoDetailItem extends HomeListItemViewModel<HomeRecommendMultipleListViewModel> {

    protected RecommendVideoDetailItem() {
        super(null);
    }




    public RecommandVideosEntity video;


    public ObservableField<String> summary;
    public ObservableField<SpannableString> titleText;
    public ObservableField<SpannableString> subtitle;
    public ObservableField<Boolean> isSelected;


    public BindingCommand command ;
    public Drawable icon;
}
