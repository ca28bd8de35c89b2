package com.evvitor.chitu.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.base.HomeListItemViewModel;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.net.DataRepository;
import com.od.search.HomeMovieItem;
import com.od.search.HomeSearchItemBase;
import com.od.search.HomeTvItem;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One results page of the search screen: the videos found for a keyword, limited to one type
 * (type_pid, 0 = all types), loaded page by page from /api/search/result.
 */
public class HomeContentSearchListViewModel extends BaseViewModel<DataRepository> {
    public int typePid;
    public String keyword = "";
    public int page = 1;
    public int pageSize = 10;

    /** True shows the empty view with its retry button. */
    public ObservableBoolean observableRefreshing = new ObservableBoolean(false);
    /** True while there are results to show. */
    public ObservableBoolean observableEmptyFlag = new ObservableBoolean(false);
    /** True while the first page of a search is loading. */
    public ObservableBoolean observableLoadingFlag = new ObservableBoolean(false);

    /** A tapped result; the page opens its detail screen. */
    public SingleLiveEvent<RecommandVideosEntity> selectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> scrollTopEvent = new SingleLiveEvent<>();
    /** A page request ended; the value tells whether more pages may follow. */
    public SingleLiveEvent<Boolean> loadFinishedEvent = new SingleLiveEvent<>();

    /** Movies (type_pid 1) show as HomeMovieItem, every other type as HomeTvItem. */
    public ObservableList<HomeListItemViewModel> observableItemList = new ObservableArrayList<>();
    public ItemBinding<HomeListItemViewModel> itemBinding = ItemBinding.of((binding, position, item) ->
            binding.set(3, item instanceof HomeMovieItem ? R.layout.item_search_result_movie : R.layout.item_search_result_tv));

    /** No item kind fills this list, so it has no item layout and its panel stays hidden. */
    public ObservableList<HomeSearchItemBase> observableSearchList = new ObservableArrayList<>();
    public ItemBinding<HomeSearchItemBase> searchBinding;

    /** The page request in flight; a new search drops it so its answer cannot join the new results. */
    private Disposable request;

    public BindingCommand onRetryCommand = new BindingCommand<>(() -> search(keyword));
    public BindingCommand onSearchCommand = new BindingCommand<>(() -> search(keyword));
    public BindingCommand onTopCommand = new BindingCommand<>(() -> scrollTopEvent.call());

    public HomeContentSearchListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Starts a new search: clears the results and loads the first page.
     */
    public void search(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        page = 1;
        if (request != null) {
            request.dispose();
        }
        observableItemList.clear();
        observableEmptyFlag.set(false);
        observableRefreshing.set(false);
        observableLoadingFlag.set(true);
        loadPage();
    }

    /**
     * Loads the page after the last one loaded.
     */
    public void loadMore() {
        page++;
        loadPage();
    }

    private void loadPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("kw", keyword);
        map.put("type_pid", typePid);
        map.put("page", page);
        map.put("psize", pageSize);
        model.getSearchList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        request = d;
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<RecommandVideosEntity>> response) {
                        List<RecommandVideosEntity> result = response.isOk() ? response.getResult() : null;
                        if (result != null) {
                            for (RecommandVideosEntity entity : result) {
                                observableItemList.add(entity.getType_pid() == 1
                                        ? new HomeMovieItem(HomeContentSearchListViewModel.this, entity, keyword, keyword)
                                        : new HomeTvItem(HomeContentSearchListViewModel.this, entity, keyword, keyword));
                            }
                        }
                        showResult(result != null && result.size() >= pageSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page is asked for again on the next load.
                        if (page > 1) {
                            page--;
                        }
                        showResult(false);
                    }
                });
    }

    private void showResult(boolean hasMore) {
        observableLoadingFlag.set(false);
        observableEmptyFlag.set(!observableItemList.isEmpty());
        observableRefreshing.set(observableItemList.isEmpty());
        loadFinishedEvent.setValue(hasMore);
    }
}
