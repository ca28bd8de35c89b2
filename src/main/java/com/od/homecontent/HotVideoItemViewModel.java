/*
 * Field-only holder for a hot-video row: observable title and subtitle, an icon, the source entity
 * and a click command. All of them are null until assigned elsewhere. It builds nothing itself and
 * passes a null owning view model.
 */
package com.od.homecontent;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class HotVideoItemViewModel extends ListItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableField<SpannableString> titleText ;
    public ObservableField<String> subtitleText ;
    public Drawable icon ;
    public RecommandVideosEntity videoEntity ;
    public BindingCommand clickCommand ;
    protected HotVideoItemViewModel() {
        super(null);
    }
}
