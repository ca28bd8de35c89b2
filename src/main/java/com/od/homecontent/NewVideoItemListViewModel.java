/*
 * Bindable list of NewVideoItemViewModel rows plus their ItemBinding. Both start null, and the
 * protected constructor passes a null owning view model.
 */
package com.od.homecontent;

import androidx.databinding.ObservableList;

import com.od.base.HomeListItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class NewVideoItemListViewModel extends HomeListItemViewModel<HomeContentMultipleListViewModel> {
    public ObservableList<NewVideoItemViewModel> items ;
    public ItemBinding<NewVideoItemViewModel> itemBinding ;
    protected NewVideoItemListViewModel() {
        super(null);
    }
}
