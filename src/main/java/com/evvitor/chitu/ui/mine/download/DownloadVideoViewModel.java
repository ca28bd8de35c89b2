/*
 * Shows the downloads still in progress. load reads the incomplete rows, and while polling runs a
 * main-thread runnable asks the local service for progress once a second, matching each report to
 * a row by streamid. A row reporting 100 or more is marked complete in the database and removed,
 * so it shows on the completed page at its next load. Edit mode, select all and delete share the
 * rows' checked flags. Delete goes through a confirm dialog that the fragment shows on
 * showDeleteEvent and hides on dismissDeleteEvent. Every list change refreshes the empty state and
 * storage figures.
 */
package com.evvitor.chitu.ui.mine.download;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evvitor.chitu.data.beans.DownloadInfoEntry;
import com.evvitor.chitu.data.db.VideoDownloadDao;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.od.command.BindingCommand;
import com.od.config.StorageUtil;
import com.od.download.DownloadingItem;
import com.od.net.DataRepository;
import com.od.util.AppContext;
import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The downloading page: the unfinished episodes with the percent the P2P service reports (asked
 * every second while the page shows), storage used/free, and in edit mode select all / delete
 * behind a confirm dialog. An episode that reaches 100% is marked complete and leaves the list.
 */
public class DownloadVideoViewModel extends BaseViewModel<DataRepository> {
    /**
     * Delay in milliseconds between progress requests.
     */
    private static final long POLL_MILLIS = 1000;

    public ObservableArrayList<DownloadingItem> itemList = new ObservableArrayList<>();
    public ItemBinding<DownloadingItem> itemBinding = ItemBinding.of(3, R.layout.item_downloading_video);
    /** Label of the select-all button. */
    public ObservableField<String> title = new ObservableField<>(string(R.string.text_all_select));
    /** The empty state, shown when nothing is downloading. */
    public ObservableField<Boolean> firstFlag = new ObservableField<>(true);
    /**
     * Always set together with firstFlag from the same emptiness check.
     */
    public ObservableField<Boolean> firstText = new ObservableField<>(true);
    /** The select-all / delete bar, shown in edit mode. */
    public ObservableBoolean secondVisible = new ObservableBoolean(false);
    public ObservableField<String> alreadyUsed = new ObservableField<>();
    public ObservableField<String> available = new ObservableField<>();
    public SingleLiveEvent<Void> showDeleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissDeleteEvent = new SingleLiveEvent<>();
    public BindingCommand titleCommand = new BindingCommand(this::toggleSelectAll);
    public BindingCommand subTitleCommand = new BindingCommand(this::askDelete);
    /** Delete dialog: cancel. */
    public BindingCommand aboutCommand = new BindingCommand(() -> dismissDeleteEvent.call());
    /** Delete dialog: confirm. */
    public BindingCommand userAgreementCommand = new BindingCommand(this::deleteChecked);

    /**
     * Main looper, so the poll and the list changes it causes all run on the main thread;
     * queryProgress also posts its callback there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            DownloadEngine.queryProgress(DownloadVideoViewModel.this::showProgress);
            // Reschedules before the reply arrives, so requests go out every second however long
            // each takes. The chain only ends through removeCallbacks.
            handler.postDelayed(this, POLL_MILLIS);
        }
    };

    public DownloadVideoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /** Reads the unfinished rows and the storage figures. */
    public void load() {
        // Each row takes its edit flag from secondVisible, so a reload keeps the current mode.
        itemList.clear();
        for (VideoDownloadEntity entity : VideoDownloadDao.getInstance().queryByComplete(0)) {
            DownloadingItem item = new DownloadingItem(entity);
            item.editing.set(secondVisible.get());
            itemList.add(item);
        }
        updateState();
    }

    /** Starts asking the service for progress. */
    public void startPolling() {
        // Removing first means a second call restarts the chain instead of doubling the request
        // rate.
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void stopPolling() {
        handler.removeCallbacks(poll);
    }

    public void setEditing(boolean editing) {
        secondVisible.set(editing);
        for (DownloadingItem item : itemList) {
            item.editing.set(editing);
            item.checked.set(false);
        }
        // Nothing is ticked after a mode change, so the button offers select all again.
        title.set(string(R.string.text_all_select));
    }

    private void showProgress(List<DownloadInfoEntry> infos) {
        for (DownloadInfoEntry info : infos) {
            // Walks a copy because finished rows are removed inside the loop; removing from
            // itemList while iterating it would throw ConcurrentModificationException.
            for (DownloadingItem item : new ArrayList<>(itemList)) {
                // A report whose resource matches no row changes nothing.
                if (info.getResource().equals(item.entity.getStreamid())) {
                    item.percent.set(info.getDownload_percent());
                    // A report of 100 marks the row complete and drops it; 99 only updates the
                    // percent shown.
                    if (info.getDownload_percent() >= 100) {
                        VideoDownloadDao.getInstance().updateComplete(item.entity.getStreamid());
                        itemList.remove(item);
                    }
                }
            }
        }
        // Runs even when nothing changed, so the storage figures refresh on each reply.
        updateState();
    }

    private void toggleSelectAll() {
        // The label picks the direction. While it reads select all, every row is ticked and the
        // label flips; otherwise every row is unticked. Ticking rows one by one does not change
        // the label.
        boolean all = title.get().equals(string(R.string.text_all_select));
        for (DownloadingItem item : itemList) {
            item.checked.set(all);
        }
        title.set(string(all ? R.string.text_unall_select : R.string.text_all_select));
    }

    /**
     * The dialog opens only if at least one row is ticked; otherwise the click does nothing.
     */
    private void askDelete() {
        for (DownloadingItem item : itemList) {
            if (item.checked.get()) {
                showDeleteEvent.call();
                return;
            }
        }
    }

    private void deleteChecked() {
        dismissDeleteEvent.call();
        // Works on a copy because the callbacks remove rows. A row leaves the list only after the
        // service confirms its deletion, and a failed one stays visible and ticked.
        for (DownloadingItem item : new ArrayList<>(itemList)) {
            if (item.checked.get()) {
                DownloadEngine.delete(item.entity.getStreamid(), () -> {
                    itemList.remove(item);
                    updateState();
                });
            }
        }
    }

    private void updateState() {
        firstFlag.set(itemList.isEmpty());
        firstText.set(itemList.isEmpty());
        alreadyUsed.set(string(R.string.text_use_space) + StorageUtil.getUsedSpace(getApplication()) + "，");
        available.set(AppContext.getContext().getResources().getString(R.string.text_unuse_space, StorageUtil.getAvailableSpace(getApplication())));
    }

    private static String string(int id) {
        return AppContext.getContext().getResources().getString(id);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the self-rescheduling runnable, which otherwise keeps running on the main handler
        // after the view model is gone.
        stopPolling();
    }
}
