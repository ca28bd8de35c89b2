package com.od.download;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.od.command.BindingCommand;
import com.od.util.AppContext;
import com.shuangy.syspba.R;

/**
 * A row of the downloading list: one episode with the percent the P2P service reports; in edit
 * mode a tap ticks it.
 */
public class DownloadingItem {
    public final VideoDownloadEntity entity;
    public final String name;
    public ObservableField<Integer> percent = new ObservableField<>(0);
    public ObservableBoolean editing = new ObservableBoolean(false);
    public ObservableBoolean checked = new ObservableBoolean(false);
    public BindingCommand itemClick = new BindingCommand(() -> {
        if (editing.get()) {
            checked.set(!checked.get());
        }
    });

    public DownloadingItem(VideoDownloadEntity entity) {
        this.entity = entity;
        this.name = entity.getVod_name() + " " + AppContext.getContext().getResources().getString(R.string.text_download_episode, entity.getCollection());
    }
}
