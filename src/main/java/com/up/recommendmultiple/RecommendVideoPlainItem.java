package com.up.recommendmultiple;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.app.base.BaseItemModel;
import com.app.command.ActionCommand;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * Plain row holder; every field stays null until its creator assigns it.
 */
public class RecommendVideoPlainItem extends BaseItemModel<HomeRecommendMultipleListViewModel> {

    /**
     * Protected; passes null to the base class.
     */
    protected RecommendVideoPlainItem() {
        super(null);
    }




    public RecommandVideosEntity video;


    public ObservableField<String> subtitle;
    public ObservableField<SpannableString> titleText;



    public ActionCommand command ;
    public Drawable icon;
}
