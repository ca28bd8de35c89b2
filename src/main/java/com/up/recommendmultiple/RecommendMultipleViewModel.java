/*
 * Holds one nested-list row for the recommend page: its source entry, plain video items with their
 * binding, "more" and "topic" commands, and observable texts for module name, title, styled title,
 * subtitle and an ended flag. It is built with no parent view model, and all fields start null
 * until a caller assigns them.
 */
package com.up.recommendmultiple;

import android.text.SpannableString;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;

/**
 * 嵌套RecyclerView使用的 MVVM形式item
 */
public class RecommendMultipleViewModel extends HomeListItemViewModel<HomeRecommendMultipleListViewModel> {


    public HomeMultipleEntry entity;

    public ObservableList<RecommendVideoPlainItem> items;
    public ItemBinding<RecommendVideoPlainItem>  itemBinding ;


    public BindingCommand moreCommand;
    public ObservableField<String> moduleName;
    public BindingCommand topicCommand;

    public ObservableField<Boolean> isEnded;
    public ObservableField<String> title;
    public ObservableField<SpannableString> titleText;
    public ObservableField<String> subtitle;

    protected RecommendMultipleViewModel() {
        super(null);
    }

}
