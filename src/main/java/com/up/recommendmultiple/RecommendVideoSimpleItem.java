package com.up.recommendmultiple;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.app.base.BaseItemModel;
import com.app.command.ActionCommand;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * Video row holder with no logic; every field stays null until its creator assigns it.
 */
public class RecommendVideoSimpleItem extends BaseItemModel<HomeRecommendMultipleListViewModel> {

    /**
     * Protected, so only subclasses or this package can create it; passes null to the base class.
     */
    protected RecommendVideoSimpleItem() {
        super(null);
    }




    public RecommandVideosEntity video;


    public ObservableField<String> subtitle;
    public ObservableField<SpannableString> titleText;



    public ActionCommand command ;
    public Drawable icon;
}
