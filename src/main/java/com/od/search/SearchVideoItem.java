/*
 * Row for a search suggestion that shows the keyword with the search word highlighted. On click it
 * copies the keyword into the parent view model and runs the parent's search command.
 */
package com.od.search;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.od.base.ListItemViewModel;
import com.od.config.AppUtil;
import com.od.command.BindingCommand;
import com.evvitor.chitu.ui.search.SearchContentVideoViewModel;

public class SearchVideoItem extends ListItemViewModel<SearchContentVideoViewModel> {
    public ObservableField<SpannableString> titleText = new ObservableField<>();
    public String keyword;
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        searchKeyword();
    });

    public SearchVideoItem(@NonNull SearchContentVideoViewModel viewModel,String keyword,String searchWord) {
        super(viewModel);
        this.keyword=keyword;
        titleText.set(AppUtil.highlight(keyword,searchWord));
    }

    private void searchKeyword(){
        // The keyword is written first so it is in place when searchEnterCommand executes.
        model.keyword.set(keyword);
        model.searchEnterCommand.execute();
    }
}
