/*
 * Loads the rank boards and hands them to the fragment through a one-shot event, and switches two
 * visibility flags between the pager layout and the retry layout. loadSpecialList first shows the
 * pager layout, then requests the boards with retries, running the request off the main thread and
 * delivering the answer on it. An ok answer with a non-empty list fires specialListEvent. Every
 * other answer goes to onError, which shows the retry layout, and the retry button calls
 * loadSpecialList again.
 */
package com.evvitor.chitu.ui.ranklist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evvitor.chitu.data.beans.SpecialList;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;

import java.util.HashMap;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Rank tab: loads the rank boards (/api/block/rank) that the fragment turns into tabs.
 */
public class RankNumberNewViewModel extends BaseViewModel<DataRepository> {

    /** The pager (and the loading image under it) while loading or loaded. */
    public ObservableField<Boolean> primaryLayoutVisible = new ObservableField<>(true);
    /** The "no network" text and retry button after a failed load. */
    public ObservableField<Boolean> secondaryLayoutVisible = new ObservableField<>(false);

    /**
     * Set only with a non-null, non-empty board list; an empty answer never reaches the fragment.
     */
    public SingleLiveEvent<List<SpecialList>> specialListEvent = new SingleLiveEvent<>();

    /**
     * The retry button starts the load again, and that first switches back to the pager layout.
     */
    public BindingCommand buttonClickCommand = new BindingCommand<>(() -> loadSpecialList());

    public RankNumberNewViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void loadSpecialList() {
        // Both flags are reset before the request, so a retry hides the "no network" layout while
        // it loads.
        primaryLayoutVisible.set(true);
        secondaryLayoutVisible.set(false);
        model.getSpecialNewList(new HashMap<>())
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<List<SpecialList>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is registered with the base view model.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<SpecialList>> response) {
                        // An ok response with a null or empty result counts as a failure, so the
                        // fragment never builds zero tabs.
                        if (response.isOk() && response.getResult() != null && !response.getResult().isEmpty()) {
                            specialListEvent.setValue(response.getResult());
                        } else {
                            // A bad answer takes the same path as a network error; the message
                            // given may be null.
                            onError(new IllegalStateException(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failure hides the pager and shows the retry layout; onSuccess undoes
                        // this only through a new loadSpecialList call.
                        primaryLayoutVisible.set(false);
                        secondaryLayoutVisible.set(true);
                    }
                });
    }
}
