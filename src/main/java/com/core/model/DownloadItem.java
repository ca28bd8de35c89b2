package com.core.model;

import androidx.databinding.ObservableBoolean;

import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.od.command.BindingAction;
import com.od.command.BindingCommand;

/**
 * A row of the completed downloads: a show (with the number of its finished episodes) or one
 * episode. In edit mode a tap ticks it, otherwise it runs the open action.
 */
public class DownloadItem {
    public final VideoDownloadEntity entity;
    public final String name;
    public final String subtitle;
    public ObservableBoolean editing = new ObservableBoolean(false);
    public ObservableBoolean checked = new ObservableBoolean(false);
    public BindingCommand itemClick;

    public DownloadItem(VideoDownloadEntity entity, String name, String subtitle, BindingAction open) {
        this.entity = entity;
        this.name = name;
        this.subtitle = subtitle;
        this.itemClick = new BindingCommand(() -> {
            if (editing.get()) {
                checked.set(!checked.get());
            } else {
                open.call();
            }
        });
    }
}
