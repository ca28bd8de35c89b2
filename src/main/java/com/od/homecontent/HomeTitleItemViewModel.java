/*
 * A title string and its click command for one entry of a title strip; the constructor passes a
 * null owning view model.
 */
package com.od.homecontent;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class HomeTitleItemViewModel extends ListItemViewModel<HomeContentMultipleListViewModel> {
    public String title ;
    public BindingCommand clickCommand ;

    protected HomeTitleItemViewModel() {
        super(null);
    }
}
