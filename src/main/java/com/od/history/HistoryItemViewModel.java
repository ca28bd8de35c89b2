/*
 * Backs one watch-history row. While the parent is in edit mode, the row keeps its checked flag in
 * step with the parent's selectedItems. Outside edit mode, a tap opens the entry's detail by its
 * id.
 */
package com.od.history;

import androidx.databinding.ObservableBoolean;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;
import com.evvitor.chitu.ui.mine.history.HistoryViewModel;

/**
 * One row of the watch history: in edit mode a tap ticks or unticks it, otherwise it opens the
 * video.
 */
public class HistoryItemViewModel extends ListItemViewModel<HistoryViewModel> {
    public VideoLookHistoryEntry entry;
    public ObservableBoolean checked = new ObservableBoolean(false);

    public BindingCommand itemClick = new BindingCommand(() -> {
        if (viewModel.editMode.get()) {
            // The flag is flipped before it is read, so the new value decides add or remove, and
            // the tick and the selectedItems membership stay in agreement.
            checked.set(!checked.get());
            if (checked.get()) {
                viewModel.selectedItems.add(this);
            } else {
                viewModel.selectedItems.remove(this);
            }
        } else {
            viewModel.openDetail(entry.getId());
        }
    });

    public HistoryItemViewModel(HistoryViewModel viewModel, VideoLookHistoryEntry entry) {
        super(viewModel);
        this.entry = entry;
    }
}
