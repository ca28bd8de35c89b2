/*
 * Holds the home tab's title-loading state and its top-bar actions. loadTitles uses the list
 * cached under CACHE_HOME_TITLE_LIST when it is present and non-empty. Otherwise it requests the
 * list, caches a non-empty result and hands it to showTitles, or switches to the retry view on an
 * empty, failed or erroring response. The four click commands only fire single live events that
 * the fragment turns into navigation, and buttonClick reruns loadTitles.
 */
package com.evvitor.chitu.ui.homecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evvitor.chitu.data.beans.HomeTitleEntry;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.config.AppUtil;
import com.od.config.CacheUtil;
import com.od.config.RetryFunction;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Home tab: the channel tabs (cached /api/nav/list, else the request) and the top bar actions.
 */
public class HomePageViewModel extends BaseViewModel<DataRepository> {
    /** Shows the dot beside the filter button. */
    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    /** Shows the loading view. */
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    /** Shows the retry view (no tabs could be had). */
    public ObservableField<Boolean> warning = new ObservableField<>(false);

    /**
     * Carries the tab list to the fragment; showTitles sets it with setValue.
     */
    public SingleLiveEvent<List<HomeTitleEntry>> titlesEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> searchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> lookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> filterEvent = new SingleLiveEvent<>();

    public BindingCommand searchClick = new BindingCommand<>(() -> searchEvent.call());
    public BindingCommand downloadClick = new BindingCommand<>(() -> downloadEvent.call());
    public BindingCommand lookClick = new BindingCommand<>(() -> lookEvent.call());
    public BindingCommand filterClick = new BindingCommand<>(() -> filterEvent.call());
    public BindingCommand buttonClick = new BindingCommand<>(() -> loadTitles());

    public HomePageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /** The tabs cached at start, else those of /api/nav/list. */
    public void loadTitles() {
        List<HomeTitleEntry> cached = CacheUtil.get("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class);
        // A cached non-empty list skips the network, so the tabs stay as cached; showTitles still
        // clears the loading and retry views.
        if (cached != null && !cached.isEmpty()) {
            showTitles(cached);
            return;
        }
        // Shows loading and hides retry before the request, so a retry tap from the warning view
        // switches back to the loading view.
        visible.set(true);
        warning.set(false);
        Map<String, Object> map = new HashMap<>();
        // The cgl value is added only for this platform type; otherwise the request map stays
        // empty.
        if (AppUtil.getPlatformType() == 5) {
            map.put("cgl", AppUtil.getCglCode());
        }
        // Failures are retried through RetryFunction before onError is reached, and results are
        // delivered on the main thread, which the setValue call in showTitles needs.
        model.getHomeTitleList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<List<HomeTitleEntry>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Handed to addSubscribe so the view model keeps track of the request.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<HomeTitleEntry>> response) {
                        // A non-ok answer, a null result and an empty list all count as failure,
                        // so an empty list is never written to the cache.
                        if (response.isOk() && response.getResult() != null && !response.getResult().isEmpty()) {
                            CacheUtil.put("CACHE_HOME_TITLE_LIST", response.getResult());
                            showTitles(response.getResult());
                        } else {
                            visible.set(false);
                            warning.set(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        visible.set(false);
                        warning.set(true);
                    }
                });
    }

    private void showTitles(List<HomeTitleEntry> titles) {
        // Hides both the loading and the retry views before the tabs are delivered.
        visible.set(false);
        warning.set(false);
        titlesEvent.setValue(titles);
    }
}
