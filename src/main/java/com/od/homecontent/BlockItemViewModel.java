/*
 * Plain holder of public fields for one block cell: an icon, its block entry, its position and a
 * command. The protected constructor passes a null owning view model.
 */
package com.od.homecontent;

import android.graphics.drawable.Drawable;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.BlockListEntry;
import com.evvitor.chitu.ui.homecontent.HomeContentMultipleListViewModel;

public class BlockItemViewModel extends ListItemViewModel<HomeContentMultipleListViewModel> {
    public Drawable icon ;
    public BlockListEntry blockEntry ;
    public int position;
    public BindingCommand command;

    protected BlockItemViewModel() {
        super(null);
    }
}
