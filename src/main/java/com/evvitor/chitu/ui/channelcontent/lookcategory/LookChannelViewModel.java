/*
 * Drives one channel page in two stages. loadFilters fetches every type's filter lists, fills the
 * type row and picks the starting type; showType then fills the genre, area, year and order rows
 * and records each row's first value in chosen. loadVideos sends chosen plus page and page size,
 * then replaces or extends the grid. chosen is the single source of the request's filters, kept in
 * insertion order so the title line lists them in row order. Taps reach choose, which updates
 * chosen and the row marks and reloads from page 1, while the generation counter makes answers
 * from before the latest refresh be ignored.
 */
package com.evvitor.chitu.ui.channelcontent.lookcategory;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.evvitor.chitu.data.beans.ChannnelFilterEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.channel.ChannelFilterViewModel;
import com.od.command.BindingCommand;
import com.od.config.RetryFunction;
import com.od.mp.ChannelItem;
import com.od.mp.ChannelSortItem;
import com.od.mp.ChannelTabItem;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Channel browsing: filter rows (type, genre, area, year, order) from /api/block/category_type and
 * the video grid those filters select from /api/block/category, paged.
 */
public class LookChannelViewModel extends BaseViewModel<DataRepository> implements ChannelFilterViewModel.OnChoose {
    /**
     * Also the full-page test: an answer with fewer than 18 videos ends load-more.
     */
    private static final int PAGE_SIZE = 18;

    /**
     * Only read while picking the starting type in loadFilters; a pid that no type has leaves the
     * first type chosen.
     */
    private int typePid;
    /**
     * The last page whose answer was applied; it moves only on success, so a failed load-more asks
     * for the same next page again.
     */
    private int page = 1;
    /** Counts the refreshes; an answer to a request made before the last refresh is dropped. */
    private int generation;
    /**
     * Every type's entry from the last good filter answer; it stays empty until one succeeds, and
     * onActionCommand uses that to decide what to retry.
     */
    private final List<ChannnelFilterEntry> filters = new ArrayList<>();
    /**
     * Filter key to chosen value: type_pid first, then cate, area, year and order as showType adds
     * them; a row with no values adds no key, and a later put on an existing key keeps its place.
     */
    private final Map<String, Object> chosen = new LinkedHashMap<>();

    /**
     * These three flags are set together by showState, which also clears empty; empty only turns
     * true after a successful answer leaves the grid empty.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);
    /** The retry button, shown with the error. */
    public ObservableField<Boolean> visibility = new ObservableField<>(false);

    /**
     * The type row: each item's value is the pid as text and its name is the type name.
     */
    public ObservableList<ChannelItem> channelTypeList = new ObservableArrayList<>();
    public ItemBinding<ChannelItem> channelTypeListItem = ItemBinding.of(3, R.layout.item_channnel_filter);
    /**
     * As showType fills them, categoryList holds the cate row, channelList the area row and
     * channelItems the year row; their items use the same text for value and name.
     */
    public ObservableList<ChannelItem> categoryList = new ObservableArrayList<>();
    public ItemBinding<ChannelItem> categoryListItem = ItemBinding.of(3, R.layout.item_channnel_filter);
    public ObservableList<ChannelItem> channelList = new ObservableArrayList<>();
    public ItemBinding<ChannelItem> channelListItem = ItemBinding.of(3, R.layout.item_channnel_filter);
    public ObservableList<ChannelItem> channelItems = new ObservableArrayList<>();
    public ItemBinding<ChannelItem> channelItemsBinding = ItemBinding.of(3, R.layout.item_channnel_filter);
    public ObservableList<ChannelSortItem> sortItems = new ObservableArrayList<>();
    public ItemBinding<ChannelSortItem> sortItemItem = ItemBinding.of(3, R.layout.item_channnel_filter);
    /**
     * The video grid: a refresh answer replaces it, a load-more answer appends to it.
     */
    public ObservableList<ChannelTabItem> tabItems = new ObservableArrayList<>();
    public ItemBinding<ChannelTabItem> tabItem = ItemBinding.of(3, R.layout.item_channel_video);

    /** The chosen filters as one line, for the title. */
    public MutableLiveData<String> filterText = new MutableLiveData<>();
    public SingleLiveEvent<Void> titleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefresh = new SingleLiveEvent<>();
    /** Carries whether more pages may follow. */
    public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();

    public BindingCommand onTitleCommand = new BindingCommand<>(() -> titleEvent.call());
    /**
     * With no filters yet the whole chain restarts from loadFilters; otherwise only the grid
     * reloads from page 1.
     */
    public BindingCommand onActionCommand = new BindingCommand<>(() -> {
        if (filters.isEmpty()) {
            loadFilters();
        } else {
            loadVideos(true);
        }
    });

    public LookChannelViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /** The type whose filters show first; 0 = the first type. */
    public void setTypePid(int typePid) {
        this.typePid = typePid;
    }

    public void loadFilters() {
        // Loading on and error off before the request, so the retry button hides while filters are
        // fetched again.
        showState(true, false);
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
                        // A non-ok or empty answer shows the error state just like a failed
                        // request, and any filters from an earlier load stay as they were.
                        if (!response.isOk() || response.getResult() == null || response.getResult().isEmpty()) {
                            showState(false, true);
                            return;
                        }
                        filters.clear();
                        filters.addAll(response.getResult());
                        channelTypeList.clear();
                        // start defaults to the first entry and the loop moves it to the entry
                        // whose pid equals typePid, the last such entry if pids repeat; with
                        // typePid 0 and no type of pid 0 the first entry is kept.
                        ChannnelFilterEntry start = filters.get(0);
                        for (ChannnelFilterEntry entry : filters) {
                            channelTypeList.add(new ChannelItem("type_pid", String.valueOf(entry.getType_pid()),
                                    entry.getType_name(), LookChannelViewModel.this));
                            if (entry.getType_pid() == typePid) {
                                start = entry;
                            }
                        }
                        // showType has to run first, because loadVideos builds both the title line
                        // and the request from chosen and the type row's marks.
                        showType(start);
                        loadVideos(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showState(false, true);
                    }
                });
    }

    /** Fills the genre, area, year and order rows of the type, each with its first choice chosen. */
    private void showType(ChannnelFilterEntry entry) {
        // chosen is rebuilt from scratch so values from the previous type's rows are never sent
        // with the new type.
        chosen.clear();
        chosen.put("type_pid", entry.getType_pid());
        // The pid is compared as text, since ChannelItem values are strings.
        mark(channelTypeList, String.valueOf(entry.getType_pid()));
        fillRow(categoryList, "cate", entry.getCate());
        fillRow(channelList, "area", entry.getArea());
        fillRow(channelItems, "year", entry.getYear());
        // The order row holds ChannelSortItem rather than ChannelItem, so it is built here instead
        // of by fillRow, with the same first-value rule.
        sortItems.clear();
        for (String value : split(entry.getOrder())) {
            sortItems.add(new ChannelSortItem(value, this));
        }
        if (!sortItems.isEmpty()) {
            chosen.put("order", sortItems.get(0).value);
            mark(sortItems, sortItems.get(0).value);
        }
    }

    /**
     * Replaces the row with one item per comma-separated value and selects the first; an empty
     * string leaves the row empty and the key out of chosen. For example "2020,2019" gives two
     * items, and chosen gets year = 2020.
     */
    private void fillRow(ObservableList<ChannelItem> row, String key, String values) {
        row.clear();
        for (String value : split(values)) {
            row.add(new ChannelItem(key, value, value, this));
        }
        if (!row.isEmpty()) {
            chosen.put(key, row.get(0).value);
            mark(row, row.get(0).value);
        }
    }

    private static String[] split(String values) {
        // Null or empty text gives no values at all; otherwise String.split drops trailing empty
        // parts, so "a,b," yields two values.
        return TextUtils.isEmpty(values) ? new String[0] : values.split(",");
    }

    /**
     * Selects each item whose value equals value and clears the rest, so a row has one selection
     * unless its values repeat.
     */
    private static void mark(List<? extends ChannelFilterViewModel> row, String value) {
        for (ChannelFilterViewModel item : row) {
            item.selected.set(item.value.equals(value));
        }
    }

    /** A tapped choice: a new type brings its own rows; then the grid reloads from page 1. */
    @Override
    public void choose(ChannelFilterViewModel item) {
        // A type tap rebuilds every row for that type through showType; a value that matches no
        // entry changes nothing, but the grid still reloads below.
        if (item.key.equals("type_pid")) {
            for (ChannnelFilterEntry entry : filters) {
                if (String.valueOf(entry.getType_pid()).equals(item.value)) {
                    showType(entry);
                }
            }
        } else {
            // Any other key overwrites its value in chosen, keeping its position, and re-marks its
            // row; a key other than order, cate or area falls through to the year row.
            chosen.put(item.key, item.value);
            mark(item.key.equals("order") ? sortItems : item.key.equals("cate") ? categoryList
                    : item.key.equals("area") ? channelList : channelItems, item.value);
        }
        // Every tap, including one on the value already chosen, reloads from page 1.
        loadVideos(true);
    }

    /** Page 1 when refresh, else the next page, of the videos the chosen filters select. */
    public void loadVideos(boolean refresh) {
        if (refresh) {
            // Bumping generation makes any earlier request still in flight be ignored when it
            // answers; load-more does not bump it, so a refresh discards a load-more that was
            // started before it.
            generation++;
            // The full loading state shows only while the grid is empty; with videos on screen the
            // refresh header is the only sign of the reload.
            showState(tabItems.isEmpty(), false);
        }
        // Captured when the request is sent and compared in both callbacks.
        final int gen = generation;
        List<String> names = new ArrayList<>();
        // The title line is the selected type's name followed by the other values in chosen's
        // order, for example "Movie · Action · US · 2020 · hits" for type, cate, area, year and
        // order.
        for (ChannelItem type : channelTypeList) {
            if (Boolean.TRUE.equals(type.selected.get())) {
                names.add(type.name);
            }
        }
        for (Map.Entry<String, Object> e : chosen.entrySet()) {
            if (!e.getKey().equals("type_pid")) {
                names.add(String.valueOf(e.getValue()));
            }
        }
        filterText.setValue(TextUtils.join(" · ", names));
        // want is stored into page only once an answer succeeds; for example with page at 3, a
        // load-more asks for 4 and a refresh for 1.
        final int want = refresh ? 1 : page + 1;
        // A copy, so page and psize never enter chosen and never show in a later title line.
        Map<String, Object> map = new LinkedHashMap<>(chosen);
        map.put("page", want);
        map.put("psize", PAGE_SIZE);
        model.getSearchVideoList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<List<RecommandVideosEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<RecommandVideosEntity>> response) {
                        // An answer from before the latest refresh is dropped whole, including its
                        // finish calls.
                        if (gen != generation) {
                            return;
                        }
                        if (!response.isOk()) {
                            // A non-ok answer takes the error path, where the generation check
                            // passes again because it is the same request.
                            onError(new IllegalStateException(response.getMessage()));
                            return;
                        }
                        // A null result is treated as an empty page.
                        List<RecommandVideosEntity> videos = response.getResult() == null ? new ArrayList<>() : response.getResult();
                        page = want;
                        if (refresh) {
                            tabItems.clear();
                        }
                        for (RecommandVideosEntity video : videos) {
                            tabItems.add(new ChannelTabItem(LookChannelViewModel.this, video, null));
                        }
                        showState(false, false);
                        empty.set(tabItems.isEmpty());
                        finishRefresh.call();
                        // Exactly PAGE_SIZE videos counts as a full page, so one more load-more is
                        // allowed even if that next page turns out empty.
                        finishLoadMore.setValue(videos.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (gen != generation) {
                            return;
                        }
                        // A failed refresh empties the grid, so the error state shows; a failed
                        // load-more keeps the videos and shows no error because the grid is not
                        // empty.
                        if (refresh) {
                            tabItems.clear();
                        }
                        showState(false, tabItems.isEmpty());
                        finishRefresh.call();
                        // true keeps load-more enabled, so pulling up again retries the same page.
                        finishLoadMore.setValue(true);
                    }
                });
    }

    /**
     * Sets loading and error together, ties the retry button to error, and always clears empty;
     * callers set empty afterwards when they need it.
     */
    private void showState(boolean isLoading, boolean failed) {
        loading.set(isLoading);
        error.set(failed);
        visibility.set(failed);
        empty.set(false);
    }
}
