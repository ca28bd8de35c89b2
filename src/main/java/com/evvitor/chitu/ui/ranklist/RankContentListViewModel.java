/*
 * Loads one rank board's videos for the stored block id and exposes loading, empty and error flags
 * for the page states. Each video becomes an item labelled with its 1-based position. A reply that
 * is not OK is handled like a network failure, and retry repeats the same request.
 */
package com.evvitor.chitu.ui.ranklist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.mp.ChannelTabItem;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One rank board: its videos in rank order (/api/block/list).
 */
public class RankContentListViewModel extends BaseViewModel<DataRepository> {
    /**
     * Starts true so the spinner shows before the first request.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);

    public ObservableList<ChannelTabItem> items = new ObservableArrayList<>();
    public ItemBinding<ChannelTabItem> itemBinding = ItemBinding.of(3, R.layout.item_channel_video);

    public BindingCommand retryCommand = new BindingCommand<>(() -> loadList());

    /**
     * Must be set before loadList; it stays 0 otherwise.
     */
    private int blockId;

    public RankContentListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
    }

    public void loadList() {
        // Resetting all three flags lets a retry show the spinner and hide an earlier error or
        // empty state.
        loading.set(true);
        error.set(false);
        empty.set(false);
        Map<String, Object> map = new HashMap<>();
        map.put("block_id", blockId);
        model.getRankList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RecommandVideosEntity>> response) {
                        // Handled as an error: loading turns off and error on, and items keep
                        // their previous contents.
                        if (!response.isOk()) {
                            onError(new IllegalStateException(response.getMessage()));
                            return;
                        }
                        items.clear();
                        if (response.getResult() != null) {
                            for (RecommandVideosEntity video : response.getResult()) {
                                // The label is computed before the add, so the first video gets
                                // "1" and the second "2".
                                items.add(new ChannelTabItem(RankContentListViewModel.this, video, String.valueOf(items.size() + 1)));
                            }
                        }
                        loading.set(false);
                        // True when the result is null or an empty list.
                        empty.set(items.isEmpty());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failure keeps any earlier items in the list.
                        loading.set(false);
                        error.set(true);
                    }
                });
    }
}
