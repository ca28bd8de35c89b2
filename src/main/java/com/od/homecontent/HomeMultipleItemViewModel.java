/*
 * Pairs one module entry with a bindable list of HotVideoItemViewModel rows, their ItemBinding and
 * a more command. No field is initialised here, and the protected constructor gives the base class
 * a null owning view model.
 */
package com.od.homecontent;

import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class HomeMultipleItemViewModel extends HomeListItemViewModel<HomeContentMultipleListViewModel> {
    public HomeMultipleEntry moduleEntry ;

    public ObservableList<HotVideoItemViewModel> items ;
    public ItemBinding<HotVideoItemViewModel> itemBinding ;
    public BindingCommand moreCommand ;

    protected HomeMultipleItemViewModel() {
        super(null);
    }
}
