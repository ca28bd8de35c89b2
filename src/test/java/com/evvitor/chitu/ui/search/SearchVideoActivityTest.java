/*
 * Drives the search screen under Robolectric, reaching it as a user does by tapping the home tab's
 * search box in MainActivity, then typing into etSearch or running the view model's commands.
 * Checks land on the view model's observable fields, on the history tags in flSearchHistory and on
 * the per-type result pages. Result pages are HomeContentSearchListFragment instances, found in
 * the fragment manager by their type_pid argument; page() waits until a page exists and its
 * loading flag has dropped before reading it. assertOpened consumes the next started activity, so
 * it must come after the tap that opens the detail screen.
 */
package com.evvitor.chitu.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.databinding.ActivitySearchVideoBinding;
import com.evvitor.chitu.databinding.FragmentHomeBinding;
import com.evvitor.chitu.databinding.FragmentHomeContentSearchListBinding;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.od.base.HomeListItemViewModel;
import com.od.search.HomeMovieItem;
import com.od.search.HomeTvItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import host.StartHost;

@RunWith(RobolectricTestRunner.class)
public class SearchVideoActivityTest {
    /**
     * Set by open() and replaced on each call, so after a reopen every helper reads the newest
     * activity.
     */
    private SearchVideoActivity activity;
    private ActivitySearchVideoBinding binding;
    private SearchContentVideoViewModel vm;

    /**
     * Asserting the started intent here means a change to the home box's target fails every test
     * at setup rather than one of them.
     */
    @Before
    public void openFromTheHomeTabsSearchBox() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHomeBinding home = DataBindingUtil.getBinding(main.tabs.get(0).getFragment().getView());
        home.rlHomeTopSearch.performClick();
        // getNextStartedActivity removes the intent it returns, so a later read in the same
        // activity sees only newer starts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), intent.getComponent().getClassName());
        open(intent);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(SearchVideoActivity.class, intent).setup().get();
        // The content view's first child is the inflated layout root, the view DataBindingUtil
        // keeps the binding for.
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        vm = binding.getViewModel();
    }

    @Test
    public void hotSearchesShowAndATapOpensTheVideo() throws Exception {
        // Four hot searches arrive: the first has vod_id 4, and tapping the second must open the
        // detail screen for id 7.
        assertTrue(Backend.await(() -> vm.hotSearchItems.size() == 4));
        assertTrue(vm.hasHotSearch.get());
        assertEquals(4, vm.hotSearchItems.get(0).hotEntry.getVod_id());
        vm.hotSearchItems.get(1).clickCommand.execute();
        assertOpened(7);

        // After reopening, the four items are asserted at once with no wait.
        open(new Intent());
        assertEquals(4, vm.hotSearchItems.size());
    }

    @Test
    public void typedPrefixShowsSuggestionsAndATapSearchesIt() throws Exception {
        // A word with no suggestions goes first, so emptyExtendWords is seen true before any
        // suggestions for 星 exist.
        binding.etSearch.setText("无此片");
        assertTrue(Backend.await(() -> vm.emptyExtendWords.get()));

        binding.etSearch.setText("星");
        // The keyword follows the typed text, and a non-empty field turns the button from 取消 into
        // 搜索.
        assertEquals("星", vm.keyword.get());
        assertEquals("搜索", vm.searchButtonText.get());
        assertTrue(Backend.await(() -> vm.extendItems.size() == 2));
        assertEquals("星际迷航", vm.extendItems.get(0).keyword);
        assertEquals("星河之外", vm.extendItems.get(1).keyword);

        // Tapping a suggestion submits it: it becomes the submitted keyword, the only history tag,
        // and the search whose type-0 page holds just id 8.
        vm.extendItems.get(1).clickCommand.execute();
        assertEquals("星河之外", vm.submittedKeyword.get());
        assertEquals(List.of("星河之外"), history());
        assertEquals(List.of(8), ids(page(0)));
    }

    @Test
    public void aWordWithoutSuggestionsClearsThoseOfTheEarlierWord() throws Exception {
        binding.etSearch.setText("星");
        assertTrue(Backend.await(() -> vm.extendItems.size() == 2));
        // The suggestions of 星 must be gone once 无此片 reports none, not left on screen beside the
        // empty state.
        binding.etSearch.setText("无此片");
        assertTrue(Backend.await(() -> vm.emptyExtendWords.get()));
        assertTrue(vm.extendItems.isEmpty());
    }

    @Test
    public void resultsFollowTheKeywordAndTheTypeTab() throws Exception {
        search("星");
        assertEquals(View.VISIBLE, binding.llSearchResult.getVisibility());
        // Type tab 0 lists both results, 2 as a movie item and 8 as a TV item; tab 4 lists only 8.
        assertEquals(List.of(2, 8), ids(page(0)));
        assertTrue(page(0).getViewModel().observableItemList.get(0) instanceof HomeMovieItem);
        assertTrue(page(0).getViewModel().observableItemList.get(1) instanceof HomeTvItem);
        // Moving the pager to item 4 makes it create that tab's page, which page(4) then waits
        // for.
        binding.vpContent.setCurrentItem(4);
        assertEquals(List.of(8), ids(page(4)));

        // a search sent before the last one answered must not add to its results
        binding.etSearch.setText("王一");
        // 王一 is sent without waiting, then 李二; settle() lets both answer, and only 李二's results,
        // ids 1 and 4, may be on page 0 while page 4 stays empty and refreshing.
        vm.searchCommand.execute();
        search("李二");
        StartHost.settle();
        assertEquals(List.of(1, 4), ids(page(0)));
        assertEquals(List.of(), ids(page(4)));
        assertTrue(page(4).getViewModel().observableRefreshing.get());

        ((HomeTvItem) page(0).getViewModel().observableItemList.get(1)).clickCommand.execute();
        assertOpened(4);
    }

    @Test
    public void emptyKeywordChangesNothingAndTheCancelButtonCloses() throws Exception {
        // With an empty field the button reads 取消, and the search action adds no history and keeps
        // the results hidden.
        assertEquals("取消", vm.searchButtonText.get());
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(history().isEmpty());
        assertEquals(View.GONE, binding.llSearchResult.getVisibility());

        search("星");
        binding.etSearch.setText("");
        // The main looper is idled so the effects of clearing the text have run before the checks.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("取消", vm.searchButtonText.get());
        assertTrue(vm.historyVisible.get());
        assertEquals(View.GONE, binding.llSearchResult.getVisibility());
        assertFalse(activity.isFinishing());
        // With the field cleared after a search, searchCommand now closes the screen instead of
        // searching.
        vm.searchCommand.execute();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyIsKeptNewestFirstAndClearedOnConfirm() throws Exception {
        search("星");
        search("李二");
        // Searching 星 again moves it to the front instead of adding a second tag: [星, 李二].
        search("星");
        assertEquals(List.of("星", "李二"), history());

        // The tags survive a new activity, so the history outlives the screen.
        open(new Intent());
        assertEquals(List.of("星", "李二"), history());
        // Showing and hiding the loading dialog leaves both tags in place.
        vm.showLoadingCommand.execute();
        shadowOf(activity.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        vm.hideLoadingCommand.execute();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, history().size());

        vm.showLoadingCommand.execute();
        // showEmptyCommand after showLoadingCommand both dismisses the dialog and empties the
        // history.
        vm.showEmptyCommand.execute();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(history().isEmpty());
        assertFalse(vm.isLoadingExtend.get());

        // i runs 0 to 10, eleven searches; ten tags remain with k10 first, so the oldest, k0, is
        // dropped.
        for (int i = 0; i <= 10; i++) {
            binding.etSearch.setText("k" + i);
            binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        assertEquals(10, history().size());
        assertEquals("k10", history().get(0));
    }

    /**
     * The await result is not asserted here; a search that never loads shows up in the caller's
     * later assertions.
     */
    private void search(String keyword) throws InterruptedException {
        binding.etSearch.setText(keyword);
        vm.searchCommand.execute();
        Backend.await(() -> loaded(0));
    }

    /**
     * Tags are read in display order, which the tests treat as newest first.
     */
    private List<String> history() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < binding.flSearchHistory.getChildCount(); i++) {
            tags.add(((TextView) binding.flSearchHistory.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    /** The results page of a type tab, once the pager has made it and its search has answered. */
    private FragmentHomeContentSearchListBinding page(int type) throws InterruptedException {
        Backend.await(() -> loaded(type));
        // Returns null if the page still has no view when the wait ends.
        return view(type) == null ? null : DataBindingUtil.getBinding(view(type));
    }

    private boolean loaded(int type) {
        View view = view(type);
        // True only once the page has a view and its list view model has cleared
        // observableLoadingFlag.
        return view != null && !((FragmentHomeContentSearchListBinding) DataBindingUtil.getBinding(view))
                .getViewModel().observableLoadingFlag.get();
    }

    private View view(int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeContentSearchListFragment && f.getArguments().getInt("type_pid") == type) {
                return f.getView();
            }
        }
        return null;
    }

    private static List<Integer> ids(FragmentHomeContentSearchListBinding page) {
        List<Integer> ids = new ArrayList<>();
        for (HomeListItemViewModel item : page.getViewModel().observableItemList) {
            // Any item that is not a HomeMovieItem is cast to HomeTvItem, so a page holds only
            // these two kinds.
            ids.add(item instanceof HomeMovieItem ? ((HomeMovieItem) item).entity.getId() : ((HomeTvItem) item).entity.getId());
        }
        return ids;
    }

    private void assertOpened(int id) {
        // Idling first lets a start posted to the main looper run before the started intent is
        // read.
        shadowOf(activity.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getExtras().getInt("id"));
    }
}
