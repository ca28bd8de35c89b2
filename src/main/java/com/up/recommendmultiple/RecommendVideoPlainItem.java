/*
 * Holds one plain video cell: the video entity, an observable subtitle and styled title, a click
 * command and an icon. It is built with no parent view model, so a binding that reads a field
 * before a caller sets it gets null.
 */
package com.up.recommendmultiple;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

public class RecommendVideoPlainItem extends ListItemViewModel<HomeRecommendMultipleListViewModel> {

    protected RecommendVideoPlainItem() {
        super(null);
    }




    public RecommandVideosEntity video;


    public ObservableField<String> subtitle;
    public ObservableField<SpannableString> titleText;



    public BindingCommand command ;
    public Drawable icon;
}
