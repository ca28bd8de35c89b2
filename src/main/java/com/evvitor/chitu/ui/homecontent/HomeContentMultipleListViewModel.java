/*
 * Turns the modules of one nav tab into row view models and keeps the page's loading and empty
 * flags in step with them. loadModules sends navId, so setNavId must come first. A non-empty
 * answer clears the list and rebuilds it through addModuleItems, while an empty or failed one
 * leaves the old rows. Each row type maps to its own layout through the item binding.
 * refreshTopicVideos refills one row's card list in place and records the new ids on that row.
 * Refresh completion and taps leave as one-shot events for the fragment.
 */
package com.evvitor.chitu.ui.homecontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evvitor.chitu.data.beans.HomeMultipleEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.homecontent.HotVideoListViewModel;
import com.od.homecontent.ModuleRefreshViewModel;
import com.od.homecontent.NewVideoCardViewModel;
import com.od.homecontent.NewVideoListViewModel;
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
 * A channel page of the home tab: the modules of one nav tab (/api/nav/index) as slide, hot and
 * new rows, with "change batch" (/api/topic/change) and "more" per row.
 */
public class HomeContentMultipleListViewModel extends BaseViewModel<DataRepository> {
    /**
     * 0 until setNavId runs; sent as nav_id with every module request.
     */
    public int navId;

    public ObservableList<HomeListItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Chooses the layout from the item's type string: the slide and hot types get their own
     * layouts, and any other type, the new rows included, falls back to the new-row layout.
     */
    public ItemBinding<HomeListItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        if (type.equals("TYPE_HOME_VIDEO_SLIDE")) {
            itemBinding.set(3, R.layout.item_home_content_multiple_slide);
        } else if (type.equals("TYPE_HOME_VIDEO_HOT")) {
            itemBinding.set(3, R.layout.item_home_content_multiple_hot);
        } else {
            itemBinding.set(3, R.layout.item_home_content_multiple_new);
        }
    });
    /** True hides the empty/retry view. */
    public ObservableField<Boolean> hasData1ObservabieField = new ObservableField<>(true);
    /** True hides the loading view. */
    public ObservableField<Boolean> hasData2ObservabieField = new ObservableField<>(false);

    public SingleLiveEvent<RecommandVideosEntity> videoClickEvent = new SingleLiveEvent<>();
    /**
     * Fired on both success and error, so the pull-to-refresh spinner always stops.
     */
    public SingleLiveEvent<Void> finishRefresh = new SingleLiveEvent<>();

    /**
     * Retry button: hides the empty view, shows the loading view, then reloads.
     */
    public BindingCommand onBtnClick = new BindingCommand<>(() -> {
        hasData1ObservabieField.set(true);
        hasData2ObservabieField.set(false);
        loadModules();
    });

    public HomeContentMultipleListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setNavId(int navId) {
        this.navId = navId;
    }

    /** The modules of the nav tab; a non-empty answer replaces the shown rows. */
    public void loadModules() {
        Map<String, Object> map = new HashMap<>();
        map.put("nav_id", navId);
        model.requestHomRecommendeMultipleVideoList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<List<HomeMultipleEntry>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<HomeMultipleEntry>> response) {
                        // Called first so the spinner stops whatever the answer holds.
                        finishRefresh.call();
                        hasData2ObservabieField.set(true);
                        if (response.isOk() && response.getResult() != null && !response.getResult().isEmpty()) {
                            observableList.clear();
                            addModuleItems(response.getResult());
                        }
                        // Example: a first load that returns an empty list leaves observableList
                        // empty, so the empty view shows. A later empty refresh over shown rows
                        // keeps them visible.
                        hasData1ObservabieField.set(!observableList.isEmpty());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        finishRefresh.call();
                        hasData2ObservabieField.set(true);
                        hasData1ObservabieField.set(!observableList.isEmpty());
                    }
                });
    }

    private void addModuleItems(List<HomeMultipleEntry> modules) {
        for (HomeMultipleEntry entry : modules) {
            // A module without blocks produces no row.
            if (entry.getBlock_list() == null || entry.getBlock_list().isEmpty()) {
                continue;
            }
            // Module 1 becomes the slide row, whose fourth argument is true when it has more than
            // one block. Module 6 becomes a new-video row, and any other id a hot row. Example:
            // modules with ids 1, 6 and 3 give slide, new and hot rows in that order.
            if (entry.getModule_id() == 1) {
                observableList.add(new ModuleRefreshViewModel(this, entry.getBlock_list(), entry.getModule_id(),
                        entry.getBlock_list().size() > 1, "TYPE_HOME_VIDEO_SLIDE"));
            } else if (entry.getModule_id() == 6) {
                observableList.add(new NewVideoListViewModel(this, entry, "TYPE_HOME_VIDEO_NEW"));
            } else {
                observableList.add(new HotVideoListViewModel(this, entry, "TYPE_HOME_VIDEO_HOT"));
            }
        }
    }

    /**
     * Replaces a row's videos by the next set of its topic (/api/topic/change), leaving out the
     * shown ids; the row keeps its videos when none come back.
     */
    public void refreshTopicVideos(NewVideoListViewModel section, int topicId, ObservableList<NewVideoCardViewModel> videoList,
                                   String notIds, int moduleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        // Six videos per batch. notIds carries the ids now shown as a comma-separated list, so the
        // server can leave them out.
        map.put("psize", 6);
        map.put("not_vod_ids", notIds);
        model.requestHomeModuleChangeVideoList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RecommandVideosEntity>> response) {
                        if (response.isOk() && response.getResult() != null && !response.getResult().isEmpty()) {
                            // The same observable list that the row binds to is refilled, so the
                            // row's cards update without rebuilding the row.
                            videoList.clear();
                            StringBuilder ids = new StringBuilder();
                            for (RecommandVideosEntity video : response.getResult()) {
                                // Adds a comma only after the first id, so ids 5, 8 and 13 give
                                // "5,8,13".
                                ids.append(ids.length() == 0 ? "" : ",").append(video.getId());
                                videoList.add(new NewVideoCardViewModel(HomeContentMultipleListViewModel.this, video, moduleId));
                            }
                            // Replaces the row's videoIds with the ids now shown.
                            section.videoIds = ids.toString();
                        }
                    }

                    // A failed change request is ignored, and the row keeps its cards and
                    // videoIds.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }
}
