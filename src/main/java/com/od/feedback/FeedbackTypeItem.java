package com.od.feedback;

import androidx.databinding.ObservableField;

import com.od.base.ListItemViewModel;
import com.od.bus.EventBus;
import com.od.command.BindingCommand;
import com.od.event.Event;
import com.evvitor.chitu.data.beans.FeedbackTypeEntry;
import com.evvitor.chitu.ui.mine.feedback.FeedbackViewModel;

/**
 * One feedback type tag. A tap makes it the only selected tag and posts its name as an Event,
 * which the feedback screen takes as the chosen type.
 */
public class FeedbackTypeItem extends ListItemViewModel<FeedbackViewModel> {
    public FeedbackTypeEntry typeEntry;
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public BindingCommand clickAction = new BindingCommand(() -> {
        for (FeedbackTypeItem item : viewModel.images) {
            item.selected.set(item == this);
        }
        EventBus.getDefault().post(new Event(typeEntry.getName()));
    });

    public FeedbackTypeItem(FeedbackViewModel viewModel, FeedbackTypeEntry typeEntry) {
        super(viewModel);
        this.typeEntry = typeEntry;
        selected.set(typeEntry.isFlag());
    }
}
