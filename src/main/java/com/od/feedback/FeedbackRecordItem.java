package com.od.feedback;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.od.command.BindingCommand;
import com.od.config.AdPrefs;
import com.evvitor.chitu.data.beans.FeedbackRecordEntry;
import com.evvitor.chitu.ui.mine.feedback.FeedbackRecordViewModel;
import com.evvitor.chitu.ui.mine.hdsphotoview.HdsPhotoActivity;

/**
 * One feedback the user sent, with its picture and the reply if there is one. A tap on the picture
 * shows it full screen.
 */
public class FeedbackRecordItem extends FeedbackRecordBase {
    public FeedbackRecordEntry entry;
    /** Shows the divider above every record but the first. */
    public ObservableField<Boolean> expanded = new ObservableField<>(false);
    public ObservableField<Boolean> hasImage = new ObservableField<>(false);
    public ObservableField<Boolean> hasReply = new ObservableField<>(false);
    /** The avatar URL of the user, who wrote every record of this list. */
    public ObservableField<String> placeholderText = new ObservableField<>(AdPrefs.getAvatarUrl());
    public ObservableField<SpannableStringBuilder> replySpan = new ObservableField<>();

    public BindingCommand clickAction = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", entry.getImg());
        viewModel.startActivity(HdsPhotoActivity.class, bundle);
    });

    public FeedbackRecordItem(FeedbackRecordViewModel viewModel, FeedbackRecordEntry entry, String itemType, int index) {
        super(viewModel, itemType);
        this.entry = entry;
        expanded.set(index > 0);
        hasImage.set(!TextUtils.isEmpty(entry.getImg()));
        hasReply.set(!TextUtils.isEmpty(entry.getReply()));
        replySpan.set(new SpannableStringBuilder("回复：").append(hasReply.get() ? entry.getReply() : ""));
    }
}
