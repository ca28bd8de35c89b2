/*
 * Holds a bindable list of BlockItemViewModel cells and the ItemBinding for them. Both fields
 * start null, and the constructor passes a null owning view model to the base class.
 */
package com.od.homecontent;

import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class BlockListViewModel extends HomeListItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<BlockItemViewModel> blocks ;
    public ItemBinding<BlockItemViewModel> itemBinding ;

    protected BlockListViewModel() {
        super(null);
    }
}
