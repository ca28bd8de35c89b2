/*
 * Builds the completed-downloads list from the database rows marked complete. It groups them by
 * video id and audio type in first-seen order and shows one row per group with its episode count.
 * Tapping a group opens a second screen with that group's id, audio type and name. Edit mode is
 * pushed into every row. Deleting ticked groups asks the local download service to remove each
 * matching episode and reloads the list after each confirmed removal. Storage used and free texts
 * are refreshed on every load.
 */
package com.evvitor.chitu.ui.mine.download;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.core.model.DownloadItem;
import com.evvitor.chitu.data.db.VideoDownloadDao;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.mvvm.melib.base.BaseViewModel;
import com.od.command.BindingCommand;
import com.od.config.StorageUtil;
import com.od.net.DataRepository;
import com.od.util.AppContext;
import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The completed page: finished episodes grouped by show (video id and audio type); a show opens
 * its episodes, and in edit mode the ticked shows are deleted with all their episodes.
 */
public class DownloadCompleteViewModel extends BaseViewModel<DataRepository> {
    /**
     * Cleared and rebuilt in full by each load, so rows never carry over between loads.
     */
    public ObservableArrayList<DownloadItem> items = new ObservableArrayList<>();
    public ItemBinding<DownloadItem> itemBinding = ItemBinding.of(3, R.layout.item_download_complete);
    /** Text of the empty state. */
    public ObservableField<String> title = new ObservableField<>(AppContext.getContext().getResources().getString(R.string.text_download_empty));
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableBoolean empty = new ObservableBoolean(false);
    public ObservableField<String> alreadyUsed = new ObservableField<>();
    public ObservableField<String> available = new ObservableField<>();
    /** Empty state: read the list again. */
    public BindingCommand titleClick = new BindingCommand(this::load);
    /** Empty state: leave the downloads screen. */
    public BindingCommand titleGoContent = new BindingCommand(this::finish);
    /**
     * Remembered so rows built by a later load start in the current mode.
     */
    private boolean editing;

    public DownloadCompleteViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void load() {
        loading.set(true);
        // Insertion order keeps groups in the order their first episode came back from the query.
        Map<String, List<VideoDownloadEntity>> shows = new LinkedHashMap<>();
        for (VideoDownloadEntity entity : VideoDownloadDao.getInstance().queryByComplete(1)) {
            // Id 12 with audio type 2 gives "12_2"; the same id with another audio type forms a
            // separate group.
            String key = entity.getId() + "_" + entity.getAudio_type();
            if (!shows.containsKey(key)) {
                shows.put(key, new ArrayList<>());
            }
            shows.get(key).add(entity);
        }
        items.clear();
        for (List<VideoDownloadEntity> episodes : shows.values()) {
            // A group always has at least one episode, since a list is only created just before
            // its first add; the first episode supplies the name and the values openShow passes
            // on.
            VideoDownloadEntity first = episodes.get(0);
            DownloadItem item = new DownloadItem(first, first.getVod_name(),
                    AppContext.getContext().getResources().getString(R.string.text_download_count, episodes.size()),
                    () -> openShow(first));
            item.editing.set(editing);
            items.add(item);
        }
        // Also true when the query returns no rows, which shows the empty state.
        empty.set(items.isEmpty());
        loading.set(false);
        alreadyUsed.set(AppContext.getContext().getResources().getString(R.string.text_use_space) + StorageUtil.getUsedSpace(getApplication()) + "，");
        available.set(AppContext.getContext().getResources().getString(R.string.text_unuse_space, StorageUtil.getAvailableSpace(getApplication())));
    }

    /**
     * Every tick is cleared on both entering and leaving edit mode, so a new edit session starts
     * with nothing selected.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        for (DownloadItem item : items) {
            item.editing.set(editing);
            item.checked.set(false);
        }
    }

    /** Deletes every finished episode of the ticked shows. */
    public void deleteChecked() {
        // The reloads are posted through a main-thread handler after each service reply, so items
        // is not cleared while this loop walks it. Each successful deletion reloads once, and a
        // failed one changes nothing.
        for (DownloadItem item : items) {
            if (item.checked.get()) {
                for (VideoDownloadEntity entity : VideoDownloadDao.getInstance().queryByComplete(1)) {
                    // Matches the rows by the group's id and audio type, so every episode of that
                    // show is removed, not only the one the row displays.
                    if (entity.getId() == item.entity.getId() && entity.getAudio_type() == item.entity.getAudio_type()) {
                        DownloadEngine.delete(entity.getStreamid(), this::load);
                    }
                }
            }
        }
    }

    private void openShow(VideoDownloadEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", entity.getId());
        bundle.putInt("audio_type", entity.getAudio_type());
        bundle.putString("vod_name", entity.getVod_name());
        startActivity(DownloadCompleteSecondActivity.class, bundle);
    }
}
