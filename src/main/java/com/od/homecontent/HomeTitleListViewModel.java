/*
 * Groups HomeTitleItemViewModel entries in a bindable list, together with the ItemBinding for them
 * and one shared title command. All three fields start null, and the constructor passes a null
 * owning view model.
 */
package com.od.homecontent;

import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class HomeTitleListViewModel extends HomeListItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<HomeTitleItemViewModel> titles ;
    public ItemBinding<HomeTitleItemViewModel> itemBinding ;
    public BindingCommand titleCommand ;

    protected HomeTitleListViewModel() {
        super(null);
    }
}
