/*
 * Keeps the list state of the collection screen and reports each change by calling view.showList
 * with its items. items holds the videos from the last load, and ticked holds the ids of the
 * ticked rows as strings. edits decides whether a tap ticks a row or opens its video. Requests run
 * through RxJava and are added to one CompositeDisposable, which detach clears. deleteTicked
 * changes items and ticked only after the server reports success.
 */
package com.evvitor.chitu.ui.mine.collection;

import android.text.TextUtils;

import com.mvvm.melib.http.BaseResponse;
import com.od.config.ApiClient;
import com.od.config.RetryFunction;
import com.rx.transform.RxTransformers;
import com.evvitor.chitu.data.beans.VideoCollectionBeanEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Loads the collected videos (/api/vod/history) and deletes the ticked ones (/api/vod/del_history).
 */
public class CollectionPresenter implements CollectionContract.P {
    /**
     * This class changes the list in load and deleteTicked and calls showList after each change.
     */
    public final List<VideoCollectionBeanEntry> items = new ArrayList<>();
    /**
     * Ids are kept as strings; selectAll and deleteTicked convert each item's id with
     * String.valueOf to compare.
     */
    private final Set<String> ticked = new HashSet<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CollectionContract.V view;
    private boolean edits;

    public CollectionPresenter(CollectionContract.V view) {
        this.view = view;
    }

    @Override
    public boolean isEdits() {
        return edits;
    }

    /** Edit mode shows the tick boxes; leaving it unticks every row. */
    public void setEdits(boolean edits) {
        this.edits = edits;
        // Clearing on both entering and leaving means edit mode starts with nothing ticked.
        ticked.clear();
        view.showList(items);
    }

    @Override
    public boolean getBox(String id) {
        return ticked.contains(id);
    }

    @Override
    public void video(String id, Integer position) {
        // In edit mode a tap only toggles the tick; position is not used in either branch.
        if (edits) {
            remove(id, position);
        } else {
            // id must be the decimal string of an int; anything else makes parseInt throw
            // NumberFormatException.
            view.openVideo(Integer.parseInt(id));
        }
    }

    @Override
    public void remove(String id, Integer position) {
        // Set.remove returns false when the id was not ticked, so one call toggles: tapping id "7"
        // twice gives {"7"}, then {}.
        if (!ticked.remove(id)) {
            ticked.add(id);
        }
        view.showList(items);
    }

    /** Ticks every row, or unticks them all when all are ticked already. */
    public void selectAll() {
        // Compares counts only. With 3 items and 3 ticked ids, everything is unticked; with 2
        // ticked, all 3 ids are added, and re-adding the ticked ones has no effect. An empty list
        // counts as all ticked, so nothing changes.
        if (ticked.size() == items.size()) {
            ticked.clear();
        } else {
            for (VideoCollectionBeanEntry item : items) {
                ticked.add(String.valueOf(item.getId()));
            }
        }
        view.showList(items);
    }

    public void load() {
        Map<String, Object> map = new HashMap<>();
        // Only the first page is requested; nothing here asks for more.
        map.put("page", 1);
        ApiClient.provideRepository().getVideoCollection(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<VideoCollectionBeanEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<VideoCollectionBeanEntry>> response) {
                        // The list is cleared before the response is checked, so a failed response
                        // leaves an empty grid along with the toast. A thrown error reaches
                        // onError instead and leaves the old items in place.
                        items.clear();
                        if (response.isOk() && response.getResult() != null) {
                            items.addAll(response.getResult());
                        } else {
                            view.showToast(response.getMessage());
                        }
                        view.showList(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /** Deletes the ticked videos from the collection in one request. */
    public void deleteTicked() {
        if (ticked.isEmpty()) {
            return;
        }
        // A snapshot, so ids ticked while the request runs are neither sent nor removed
        // afterwards.
        Set<String> ids = new HashSet<>(ticked);
        Map<String, Object> map = new HashMap<>();
        // Comma-joined: for example, ticked {"3", "8"} becomes "3,8" or "8,3", since a HashSet has
        // no set order.
        map.put("vod_id", TextUtils.join(",", ids));
        ApiClient.provideRepository().requestDelCollectionVideo(map)
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The server message is shown whether the delete succeeded or not.
                        view.showToast(response.getMessage());
                        if (response.isOk()) {
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException that items.remove inside a for-each
                            // loop would throw.
                            for (Iterator<VideoCollectionBeanEntry> it = items.iterator(); it.hasNext(); ) {
                                if (ids.contains(String.valueOf(it.next().getId()))) {
                                    it.remove();
                                }
                            }
                            // Only the sent ids are unticked, so rows ticked during the request
                            // stay ticked.
                            ticked.removeAll(ids);
                            view.showList(items);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /** Drops the requests still running; the screen is closing. */
    public void detach() {
        // clear disposes every running request but leaves the CompositeDisposable usable for later
        // ones.
        disposables.clear();
    }
}
