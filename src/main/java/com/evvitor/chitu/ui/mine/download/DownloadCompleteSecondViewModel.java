/*
 * Builds one DownloadItem per finished episode of a show from VideoDownloadDao and drives its edit
 * state. load filters the completed rows by id and audio type and gives each item a callback that
 * opens DownloadVideoPlayActivity. onRightClick switches edit mode for the toolbar, the bottom bar
 * and every item together. The select-all and delete commands act on the items' checked flags, and
 * a row leaves the list only when DownloadEngine runs its delete callback.
 */
package com.evvitor.chitu.ui.mine.download;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.core.model.DownloadItem;
import com.evvitor.chitu.data.db.VideoDownloadDao;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;
import com.od.command.BindingCommand;
import com.od.net.DataRepository;
import com.od.util.AppContext;
import com.shuangy.syspba.R;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The finished episodes of one show: tap plays one offline; the toolbar's edit shows the select
 * all / delete bar.
 */
public class DownloadCompleteSecondViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * The same object under a second name.
     */
    public ToolbarViewModel toolbarViewModel = this;
    public ObservableArrayList<DownloadItem> items = new ObservableArrayList<>();
    public ItemBinding<DownloadItem> itemBinding = ItemBinding.of(3, R.layout.item_download_complete);
    public ObservableBoolean bottomBarVisible = new ObservableBoolean(false);
    public BindingCommand selectAllClick = new BindingCommand(this::toggleSelectAll);
    public BindingCommand deleteClick = new BindingCommand(this::deleteChecked);

    public DownloadCompleteSecondViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        leftVisible.set(true);
    }

    /** Lists the finished episodes of the video with this id and audio type. */
    public void load(int id, int audioType, String name) {
        subtitle.set(name);
        // Cleared first, so calling load again replaces the list instead of adding duplicates.
        items.clear();
        for (VideoDownloadEntity entity : VideoDownloadDao.getInstance().queryByComplete(1)) {
            // Example: when load gets id 12 and audio type 1, a finished row with id 12 but audio
            // type 2 is skipped.
            if (entity.getId() == id && entity.getAudio_type() == audioType) {
                String episode = AppContext.getContext().getResources().getString(R.string.text_download_episode, entity.getCollection());
                items.add(new DownloadItem(entity, entity.getVod_name(), episode, () -> play(entity)));
            }
        }
    }

    /** The toolbar's edit / cancel. */
    @Override
    public void onRightClick() {
        // The bar's visibility is the edit state. Entering or leaving edit mode unchecks every
        // item.
        boolean editing = !bottomBarVisible.get();
        bottomBarVisible.set(editing);
        rightText.set(AppContext.getContext().getResources().getString(editing ? R.string.text_cannel : R.string.str_edit));
        for (DownloadItem item : items) {
            item.editing.set(editing);
            item.checked.set(false);
        }
    }

    private void toggleSelectAll() {
        boolean all = false;
        for (DownloadItem item : items) {
            // all ends true if at least one item is unchecked. One unchecked item out of three
            // checks all three, a fully checked list is unchecked, and an empty list does nothing.
            all |= !item.checked.get();
        }
        for (DownloadItem item : items) {
            item.checked.set(all);
        }
    }

    private void deleteChecked() {
        // Walks a copy because each callback removes from items, which would break the loop if it
        // ran on items itself.
        for (DownloadItem item : new ArrayList<>(items)) {
            if (item.checked.get()) {
                DownloadEngine.delete(item.entity.getStreamid(), () -> items.remove(item));
            }
        }
    }

    private void play(VideoDownloadEntity entity) {
        Bundle bundle = new Bundle();
        // The player gets only the stream id.
        bundle.putString("streamid", entity.getStreamid());
        startActivity(DownloadVideoPlayActivity.class, bundle);
    }
}
