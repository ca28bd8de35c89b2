/*
 * Runs the search screen: the keyword box, history tags, hot searches, suggestions and one results
 * page per video type. initData builds one HomeContentSearchListFragment per TYPE_TITLES entry, so
 * a page's index is its type_pid. It also maps the keyboard's search key to searchEnterCommand and
 * watches the keyword to relabel the button and ask for suggestions. initViewObservable wires the
 * view model's events: a submitted keyword is added to the history and sent to every page, and
 * other events switch panels, hide the keyboard and drive the clear-history dialog. The history
 * lives in CacheUtil and is reread on each use, newest first.
 */
package com.evvitor.chitu.ui.search;

import android.app.Dialog;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.od.config.CacheUtil;
import com.od.gd.StringUtil;
import com.od.utils.ActivityHelper;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivitySearchVideoBinding;
import com.evvitor.chitu.databinding.DialogSearchHistoryClearBinding;
import com.evvitor.chitu.ui.adapter.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen: search history and hot searches, suggestions while typing, and the results
 * for the keyword in one tab per video type.
 */
public class SearchVideoActivity extends BaseActivity<ActivitySearchVideoBinding, SearchContentVideoViewModel> {
    /** The keywords searched, newest first. */
    private static final String CACHE_SEARCH_HISTORY = "CACHE_SEARCH_HISTORY";
    /**
     * addHistory drops the oldest keywords beyond this count.
     */
    private static final int HISTORY_SIZE = 10;
    /** Tab titles; the tab's index is the type_pid its results are limited to (0 = all). */
    private static final int[] TYPE_TITLES = {R.string.text_all, R.string.text_movie, R.string.text_tv,
            R.string.text_zongyi, R.string.text_dongman};

    /**
     * Kept in tab order and filled once in initData; searchKeywordEvent sends each submitted
     * keyword to every entry.
     */
    private final ArrayList<HomeContentSearchListFragment> pages = new ArrayList<>();
    /**
     * Built on first use by showHistoryClearDialog and reused afterwards; it stays null until the
     * clear icon is first tapped.
     */
    private Dialog historyClearDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
    }

    @Override
    public void initData() {
        super.initData();
        ArrayList<String> titles = new ArrayList<>();
        // Tab i gets newInstance(i), so the five titles give pages for type_pid 0 (all) through 4.
        for (int i = 0; i < TYPE_TITLES.length; i++) {
            pages.add(HomeContentSearchListFragment.newInstance(i));
            titles.add(getString(TYPE_TITLES[i]));
        }
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), null);
        adapter.setFragmentList(pages);
        adapter.setTitleList(titles);
        binding.vpContent.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search key; any other editor action keeps the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchEnterCommand.execute();
                return true;
            }
            return false;
        });
        // Every change to keyword runs this, including a keyword set by tapping a history tag.
        viewModel.keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onKeywordChanged(viewModel.keyword.get());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchEvent.observe(this, this::addHistory);
        viewModel.searchKeywordEvent.observe(this, keyword -> {
            // A page whose view model is not made yet keeps the keyword and searches it once its
            // view is created.
            for (HomeContentSearchListFragment page : pages) {
                page.search(keyword);
            }
        });
        viewModel.hideSearchEvent.observe(this, v -> {
            viewModel.historyVisible.set(false);
            viewModel.noResultVisible.set(true);
        });
        viewModel.dismissKeyboardEvent.observe(this, v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        });
        viewModel.hotSearchLoadedEvent.observe(this, v -> viewModel.hasHotSearch.set(true));
        // The history's clear icon asks with a dialog: cancel hides it, confirm clears the history.
        viewModel.toggleLoadingEvent.observe(this, show -> {
            // toggleLoadingEvent serves the dialog here: true shows it, false dismisses it.
            if (show) {
                showHistoryClearDialog();
            } else if (historyClearDialog != null) {
                historyClearDialog.dismiss();
            }
        });
        viewModel.toggleEmptyEvent.observe(this, v -> {
            // An empty list is stored rather than removing the key, so history() later reads an
            // empty list.
            CacheUtil.put(CACHE_SEARCH_HISTORY, new ArrayList<String>());
            showHistory();
            if (historyClearDialog != null) {
                historyClearDialog.dismiss();
            }
        });
        // Order matters: cached history and cached hot searches show at once, then loadHotSearch
        // fetches fresh ones and shows them again.
        showHistory();
        viewModel.loadHotSearch();
        loadHotSearch();
    }

    /**
     * The button reads "cancel" (and closes the screen) while the box is empty; new text hides the
     * history and results and asks for suggestions.
     */
    private void onKeywordChanged(String keyword) {
        // While the box is empty the button reads cancel.
        boolean empty = StringUtil.isEmpty(keyword);
        viewModel.searchButtonText.set(getString(empty ? R.string.text_cannel : R.string.text_search));
        // Text equal to the submitted keyword asks for no suggestions, so it does not hide the
        // panels again.
        if (!empty && !keyword.equals(viewModel.submittedKeyword.get())) {
            viewModel.historyVisible.set(false);
            viewModel.noResultVisible.set(false);
            viewModel.searchExtendWords(keyword);
        }
    }

    /**
     * Asks the server for the hot searches, keeps them under CACHE_HOT_SEARCH and shows them.
     */
    private void loadHotSearch() {
        addSubscribe(ApiClient.provideRepository().getNewHotSearchVideoList()
                .compose(RxTransformers::ioToMainThread)
                .subscribe((response, error) -> {
                    // On an error or a non-ok answer nothing is stored, and the cached hot
                    // searches already shown stay.
                    if (response != null && response.isOk() && response.getResult() != null) {
                        CacheUtil.put("CACHE_HOT_SEARCH", response.getResult());
                        viewModel.loadHotSearch();
                    }
                }));
    }

    private List<String> history() {
        // A null cache read gives an empty list, and the copy lets callers edit it without
        // touching the cached list.
        List<String> list = CacheUtil.getList(CACHE_SEARCH_HISTORY, String.class);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private void addHistory(String keyword) {
        List<String> list = history();
        // Worked example with ten entries a to j: adding c removes it and puts it first, still ten
        // entries; adding k makes eleven, and the loop drops j.
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > HISTORY_SIZE) {
            list.remove(list.size() - 1);
        }
        CacheUtil.put(CACHE_SEARCH_HISTORY, list);
        showHistory();
    }

    /**
     * Shows the history as tags; a tag searches its keyword again.
     */
    private void showHistory() {
        List<String> list = history();
        // Old tags are removed first, so each call rebuilds the list without duplicates.
        binding.flSearchHistory.removeAllViews();
        for (String keyword : list) {
            TextView tag = (TextView) getLayoutInflater().inflate(R.layout.item_search_history_tag, binding.flSearchHistory, false);
            tag.setText(keyword);
            tag.setOnClickListener(v -> {
                // Setting keyword first runs onKeywordChanged, then the search is submitted as if
                // typed.
                viewModel.keyword.set(keyword);
                viewModel.searchEnterCommand.execute();
            });
            binding.flSearchHistory.addView(tag);
        }
        // isLoadingExtend is set true exactly when there is at least one history entry.
        viewModel.isLoadingExtend.set(!list.isEmpty());
    }

    private void showHistoryClearDialog() {
        if (historyClearDialog == null) {
            DialogSearchHistoryClearBinding dialogBinding = DialogSearchHistoryClearBinding.inflate(getLayoutInflater());
            // Binding the view model lets the dialog's buttons fire its commands and events.
            dialogBinding.setViewModel(viewModel);
            dialogBinding.tvMessage.setText(R.string.text_search_history_clear);
            historyClearDialog = new Dialog(this);
            historyClearDialog.setContentView(dialogBinding.getRoot());
        }
        historyClearDialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_video;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SearchContentVideoViewModel initViewModel() {
        return new SearchContentVideoViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }
}
