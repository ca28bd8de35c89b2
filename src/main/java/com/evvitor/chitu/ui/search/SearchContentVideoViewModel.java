/*
 * Backs a video search screen through observable fields bound to the layout, one-shot events the
 * view observes, and binding commands that route taps into private handlers. Typed text lives in
 * keyword. A submit copies it into submittedKeyword and fires the search, keyboard and hide
 * events. loadHotSearch fills hotSearchItems from the cache, and searchExtendWords fills
 * extendItems from the repository. selectedEntry must be assigned before openDetailCommand runs,
 * or the tap does nothing.
 */
package com.evvitor.chitu.ui.search;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.od.command.BindingCommand;
import com.od.config.CacheUtil;
import com.od.config.RetryFunction;
import com.od.search.SearchHotItem;
import com.od.search.SearchVideoItem;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;
import com.od.util.AppContext;
import com.od.gd.StringUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.HotNewSearchEntry;
import com.evvitor.chitu.data.beans.SearchExtendEntry;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchContentVideoViewModel extends BaseViewModel<DataRepository> {
    /**
     * Starts as the cancel label, and onSearchClick compares against that same string, so while
     * the text stays unchanged the button closes the screen instead of searching.
     */
    public ObservableField<String> searchButtonText = new ObservableField<>(
            AppContext.getContext().getResources().getString(R.string.text_cannel)
    );
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableBoolean hotSearchVisible = new ObservableBoolean(true);
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableBoolean historyVisible = new ObservableBoolean(true);
    public ObservableBoolean noResultVisible = new ObservableBoolean(false);
    public ObservableField<Boolean> hasHotSearch = new ObservableField<>(false);
    public ObservableField<Boolean> emptyExtendWords = new ObservableField<>(false);
    /**
     * Holds the last keyword actually searched, unlike keyword, which follows every edit; it is
     * reset to empty when the input is emptied.
     */
    public ObservableField<String> submittedKeyword = new ObservableField<>("");

    public SingleLiveEvent<Void> hideSearchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> searchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissKeyboardEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> searchKeywordEvent = new SingleLiveEvent<>();

    /**
     * These are fed with postValue, so the show/hide/empty handlers can be triggered from a
     * non-main thread.
     */
    public SingleLiveEvent<Boolean> toggleLoadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> toggleEmptyEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> isLoadingExtend = new ObservableField<>(false);

    /**
     * Assigned from outside this class; openVideoDetail reads its vod id and ignores the tap while
     * it is null.
     */
    public HotNewSearchEntry selectedEntry;

    public BindingCommand showLoadingCommand = new BindingCommand<>(() -> showLoading());
    public BindingCommand hideLoadingCommand = new BindingCommand<>(() -> hideLoading());
    public BindingCommand showEmptyCommand = new BindingCommand<>(() -> showEmpty());
    public BindingCommand openDetailCommand = new BindingCommand<>(() -> openVideoDetail());
    public BindingCommand backCommand = new BindingCommand<>(() -> goBack());
    public BindingCommand searchCommand = new BindingCommand<>(() -> onSearchClick());
    public BindingCommand searchEnterCommand = new BindingCommand<>(() -> onSearchEnter());
    public BindingCommand<String> textChangeCommand = new BindingCommand<>(text -> resetOnEmptyKeyword(text));
    public BindingCommand hideKeyboardCommand = new BindingCommand<>(() -> hideKeyboard());

    public SingleLiveEvent<Void> hotSearchLoadedEvent = new SingleLiveEvent<>();

    public ObservableList<SearchHotItem> hotSearchItems = new ObservableArrayList<>();
    /**
     * Each hot-search item is inflated from item_home_search_hot_search; the extend list below
     * uses its own layout the same way.
     */
    public ItemBinding<SearchHotItem> hotSearchItemBinding =
            ItemBinding.of(3, R.layout.item_home_search_hot_search);

    public ObservableList<SearchVideoItem> extendItems = new ObservableArrayList<>();
    public ItemBinding<SearchVideoItem> extendItemBinding =
            ItemBinding.of(3, R.layout.item_search_extend_list);

    public SearchContentVideoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // The screen begins in the loading state; nothing in this class clears the flag.
        this.loading.set(true);
    }

    /**
     * Non-empty text leaves every flag as it is; only an empty or cleared input hides the
     * no-result view, shows history and forgets the submitted keyword.
     */
    private void resetOnEmptyKeyword(String keyword) {
        if (StringUtil.isEmpty(keyword)) {
            this.noResultVisible.set(false);
            this.historyVisible.set(true);
            this.submittedKeyword.set("");
        }
    }

    private void hideKeyboard() {
        dismissKeyboardEvent.call();
    }

    private void showLoading() {
        toggleLoadingEvent.postValue(true);
    }

    private void hideLoading() {
        toggleLoadingEvent.postValue(false);
    }

    private void showEmpty() {
        toggleEmptyEvent.postValue(true);
    }

    /**
     * The detail screen receives the entry's vod id under the key "id".
     */
    private void openVideoDetail() {
        if (selectedEntry != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", selectedEntry.getVod_id());
            startActivity(VideoPlayDetailActivity.class, bundle);
        }
    }

    private void goBack() {
        finish();
    }

    private void onSearchClick() {
        // The button closes the screen while it still shows the cancel label
        if (searchButtonText.get().equals(AppContext.getContext().getResources().getString(R.string.text_cannel))) {
            finish();
        } else {
            // Same submit steps as onSearchEnter; an empty keyword does nothing.
            if (!StringUtil.isEmpty(keyword.get())) {
                submittedKeyword.set(keyword.get());
                dismissKeyboardEvent.call();
                searchEvent.setValue(keyword.get());
                searchKeywordEvent.setValue(keyword.get());
                hideSearchEvent.call();
            }
        }
    }

    /**
     * Unlike onSearchClick, there is no label check, so the enter key searches even while the
     * button still reads cancel. submittedKeyword is set before the events fire, so observers that
     * read it see the new keyword.
     */
    private void onSearchEnter() {
        if (!StringUtil.isEmpty(keyword.get())) {
            submittedKeyword.set(keyword.get());
            dismissKeyboardEvent.call();
            searchEvent.setValue(keyword.get());
            searchKeywordEvent.setValue(keyword.get());
            hideSearchEvent.call();
        }
    }

    /**
     * Only a non-null, non-empty cached list clears and rebuilds hotSearchItems and fires
     * hotSearchLoadedEvent. Otherwise the old items stay and no event fires. For example, three
     * cached entries yield three SearchHotItems, whether or not they have a picture.
     */
    public void loadHotSearch() {
        List<HotNewSearchEntry> result = new ArrayList<>();
        List<HotNewSearchEntry> cachedHotList = CacheUtil.getList("CACHE_HOT_SEARCH", HotNewSearchEntry.class);
        if (cachedHotList != null && cachedHotList.size() > 0) {
            this.hotSearchItems.clear();
            for (HotNewSearchEntry hotSearchEntry : cachedHotList) {
                if (!StringUtil.isEmpty(hotSearchEntry.getPic())) {
                    result.add(hotSearchEntry);
                }
                hotSearchItems.add(new SearchHotItem(SearchContentVideoViewModel.this, hotSearchEntry));
            }
            this.hotSearchLoadedEvent.call();
        }
    }

    /**
     * The keyword is sent under "kw". Failed calls go through RetryFunction first, then the result
     * is delivered on the main thread, where the observer below mutates the bound list.
     */
    public void searchExtendWords(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("kw", keyword);
        model.getSearchExtendWord(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<SearchExtendEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base class's addSubscribe instead of
                        // being kept here.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<SearchExtendEntry>> response) {
                        // The previous extendItems go in any case; a null or empty result also
                        // sets the empty flag.
                        extendItems.clear();
                        // For example, two returned entries become two SearchVideoItems, each
                        // carrying its title plus the keyword that was searched.
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            emptyExtendWords.set(false);
                            for (int i = 0; i < response.getResult().size(); i++) {
                                extendItems.add(new SearchVideoItem(SearchContentVideoViewModel.this,
                                        response.getResult().get(i).getTitle(), keyword));
                            }
                        } else {
                            emptyExtendWords.set(true);
                        }
                    }

                    // Errors are swallowed here, so extendItems and emptyExtendWords keep whatever
                    // the previous call left.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
