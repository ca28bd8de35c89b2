package com.od.extension;

import com.od.base.ListItemViewModel;
import com.evvitor.chitu.data.beans.ExtensionRecordEntry;
import com.evvitor.chitu.ui.mine.share.ExtenSionRecordViewModel;

/**
 * One invited user in the invite records: nickname and the time of the invite.
 */
public class ExtensionRecordItemViewModel extends ListItemViewModel<ExtenSionRecordViewModel> {
    public ExtensionRecordEntry entry;

    public ExtensionRecordItemViewModel(ExtenSionRecordViewModel viewModel, ExtensionRecordEntry entry) {
        super(viewModel);
        this.entry = entry;
    }
}
