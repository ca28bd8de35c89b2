/*
 * Field-only counterpart of NewVideoCardViewModel: observable title and subtitle, an icon, the
 * entity and a click command, all unset here. It has no text or icon logic and passes a null
 * owning view model to the base.
 */
package com.od.homecontent;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class NewVideoItemViewModel extends ListItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableField<SpannableString> titleText ;
    public ObservableField<String> subtitleText ;
    public Drawable icon ;
    public RecommandVideosEntity videoEntity ;
    public BindingCommand clickCommand ;
    protected NewVideoItemViewModel() {
        super(null);
    }
}
