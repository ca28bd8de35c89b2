package com.od.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.od.base.ListItemViewModel;
import com.od.command.BindingCommand;
import com.evvitor.chitu.data.beans.VideoBean;
import com.evvitor.chitu.ui.details.VideoPlayDetailViewModel;

/**
 * An episode (number) of a series or anime in the detail screen's episode row; a tap plays it.
 */
public class ComicItemViewModel extends ListItemViewModel<VideoPlayDetailViewModel> {
    public final VideoBean video;
    /** The episode's index in the video's episode list. */
    public final int index;
    public ObservableField<String> titleText = new ObservableField<>();
    /** Whether this episode is the one playing. */
    public ObservableBoolean check = new ObservableBoolean();
    public BindingCommand clickCommand;

    public ComicItemViewModel(VideoPlayDetailViewModel viewModel, VideoBean video, int index) {
        super(viewModel);
        this.video = video;
        this.index = index;
        titleText.set(video.getTitle());
        clickCommand = new BindingCommand(() -> viewModel.playEpisode(index));
    }
}
