/*
 * Loads pages of home videos into an observable list of item view models bound to
 * item_home_content_list, and drives two flags that choose between the loading, empty and content
 * views. loadVideos(true) fetches page 1 and replaces the list, while loadVideos(false) fetches
 * page + 1 and appends. page advances only after a usable response, so a failed or empty request
 * can be repeated for the same page. A tapped item publishes its entity through videoClickEvent,
 * and the retry button resets the flags to the loading state before refreshing.
 */
package com.evvitor.chitu.ui.homecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evvitor.chitu.data.beans.HomeVideoPageEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.command.BindingConsumer;
import com.od.config.RetryFunction;
import com.od.homecontent.RecommendVideoItemViewModel;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A grid of home videos (fragment_home_content_list), paged from the home video list.
 */
public class HomeContentListViewModel extends BaseViewModel<DataRepository> {
    /**
     * The last page that loaded; starts at 1, so a load-more before any refresh asks for page 2.
     */
    public int page = 1;

    public ObservableList<RecommendVideoItemViewModel> observableRecommendVideos = new ObservableArrayList<>();
    public ItemBinding<RecommendVideoItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_home_content_list);
    /** True hides the empty/retry view. */
    public ObservableField<Boolean> hasContentObservabieField = new ObservableField<>(true);
    /** True hides the loading view. */
    public ObservableField<Boolean> hasData2ObservabieField = new ObservableField<>(false);

    /** The tapped video, for the host to open. */
    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();
    /**
     * Bound to each item; forwards that item's videoEntity as a one-shot event.
     */
    public BindingConsumer<RecommendVideoItemViewModel> itemClickEvent = item -> videoClickEvent.setValue(item.videoEntity);

    public BindingCommand onBtnClick = new BindingCommand<>(() -> {
        hasContentObservabieField.set(true);
        hasData2ObservabieField.set(false);
        loadVideos(true);
    });

    public HomeContentListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /** The first page when refresh, else the next one, appended. */
    public void loadVideos(boolean refresh) {
        // Example: with page 3, a refresh asks for 1 and a load-more asks for 4. next is captured
        // so that the success handler commits exactly the page that was requested.
        int next = refresh ? 1 : page + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", next);
        model.getHomeVideoList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<HomeVideoPageEntry>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<HomeVideoPageEntry> response) {
                        hasData2ObservabieField.set(true);
                        if (response.isOk() && response.getResult() != null && response.getResult().getList() != null) {
                            // Committed only here, so a not-ok answer or a null list leaves page
                            // unchanged.
                            page = next;
                            if (refresh) {
                                // Cleared only once the new page has arrived, so a failed refresh
                                // keeps the old items on screen.
                                observableRecommendVideos.clear();
                            }
                            for (RecommandVideosEntity video : response.getResult().getList()) {
                                observableRecommendVideos.add(new RecommendVideoItemViewModel(HomeContentListViewModel.this, video));
                            }
                        }
                        // Computed from the list, not the response: an empty later page still
                        // counts as content while earlier items are shown.
                        hasContentObservabieField.set(!observableRecommendVideos.isEmpty());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hasData2ObservabieField.set(true);
                        // Loading ends either way; the empty view appears only if the list holds
                        // nothing.
                        hasContentObservabieField.set(!observableRecommendVideos.isEmpty());
                    }
                });
    }
}
