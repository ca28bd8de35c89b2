package com.od.feedback;

import com.od.base.HomeListItemViewModel;
import com.evvitor.chitu.ui.mine.feedback.FeedbackRecordViewModel;

/**
 * A row of the feedback records list; itemType picks the first-row or the record layout.
 */
public class FeedbackRecordBase extends HomeListItemViewModel<FeedbackRecordViewModel> {

    public FeedbackRecordBase(FeedbackRecordViewModel viewModel, String itemType) {
        super(viewModel);
        this.itemType = itemType;
    }
}
