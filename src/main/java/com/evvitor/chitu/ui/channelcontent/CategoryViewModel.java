/*
 * Fetches the channel filter list and publishes it through typesEvent once an answer is ok and
 * non-empty. That same success sets loaded, which contentCommand checks so a tap on the tab strip
 * only fetches again while no list has arrived. An error or an empty answer publishes nothing and
 * leaves loaded false.
 */
package com.evvitor.chitu.ui.channelcontent;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evvitor.chitu.data.beans.ChannnelFilterEntry;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Category tab: loads the video types (/api/block/category_type) that become its tabs.
 */
public class CategoryViewModel extends BaseViewModel<DataRepository> {
    public SingleLiveEvent<List<ChannnelFilterEntry>> typesEvent = new SingleLiveEvent<>();
    /**
     * Set only by a non-empty ok answer and never cleared, so once the tabs exist contentCommand
     * does nothing.
     */
    private boolean loaded;

    /** A tap on the tab strip loads the types again while none could be loaded. */
    public BindingCommand contentCommand = new BindingCommand<>(() -> {
        if (!loaded) {
            loadTypes();
        }
    });

    public CategoryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void loadTypes() {
        // RetryFunction resubscribes failed attempts before onError can be reached; ioToMainThread
        // brings the callbacks to the main thread, where setValue has to run.
        model.getChannelFilter()
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<List<ChannnelFilterEntry>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<ChannnelFilterEntry>> response) {
                        // A non-ok, null or empty result is treated like a failure: no event is
                        // sent and loaded stays false, so a later tap can try again.
                        if (response.isOk() && response.getResult() != null && !response.getResult().isEmpty()) {
                            loaded = true;
                            typesEvent.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }
}
