/*
 * Tests the home tab of MainActivity against the local server that Backend.start launches: channel
 * tabs from the nav list, a channel's banner, the recommend page's modules with their change-batch
 * and more actions, the top bar, and cached tabs with the empty state. openMain builds the main
 * screen, takes the data binding of the first tab's fragment view, and waits until the tab layout
 * has tabs. page() polls that fragment's child fragments for a shown page of a type with a given
 * nav_id argument. The helpers built on it read view models or lay out lists for tapping. Started
 * activities are read from the application shadow's queue. dropStarted empties that queue so that
 * nextStarted returns the activity started by the tap under test.
 */
package com.evvitor.chitu.ui.homecontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.data.beans.HomeTitleEntry;
import com.evvitor.chitu.databinding.FragmentHomeBinding;
import com.evvitor.chitu.databinding.FragmentHomeContentMultipleListBinding;
import com.evvitor.chitu.databinding.FragmentHomeRecommendMultipleListBinding;
import com.evvitor.chitu.databinding.FragmentHomeRecommendMultipleListBindingImpl;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.evvitor.chitu.ui.homecontent.more.VideoMoreListActivity;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListFragment;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;
import com.evvitor.chitu.ui.mine.download.DownloadActivity;
import com.evvitor.chitu.ui.search.SearchVideoActivity;
import com.evvitor.chitu.widgets.BannerView;
import com.od.config.AdPrefs;
import com.od.config.CacheUtil;
import com.shuangy.syspba.R;
import com.up.recommendmultiple.RecommendBlockItem;
import com.up.recommendmultiple.RecommendMultipleSection;
import com.up.recommendmultiple.RecommendVideoCardItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    private MainActivity main;
    private FragmentHomeBinding home;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private void openMain() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabs.get(0) is the home tab; its fragment's view carries the FragmentHomeBinding.
        home = DataBindingUtil.getBinding(main.tabs.get(0).getFragment().getView());
        assertTrue(Backend.await(() -> home.tabLayout.getTabCount() > 0));
    }

    /** The shown page of the home tab for the nav id. */
    private <T extends Fragment> T page(Class<T> type, int navId) throws Exception {
        List<T> found = new ArrayList<>();
        Backend.await(() -> {
            for (Fragment f : main.tabs.get(0).getFragment().getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.requireArguments().getInt("nav_id") == navId
                        && found.isEmpty()) {
                    found.add(type.cast(f));
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private HomeRecommendMultipleListViewModel recommend(int navId) throws Exception {
        FragmentHomeRecommendMultipleListBinding b = DataBindingUtil.getBinding(page(HomeRecommendMultipleListFragment.class, navId).getView());
        HomeRecommendMultipleListViewModel vm = b.getViewModel();
        // Waits until loading has finished or the page has switched to its empty state, whichever
        // comes first.
        assertTrue(Backend.await(() -> !vm.loading.get() || vm.empty.get()));
        return vm;
    }

    /** The recommend page's row of the "new" module, laid out so it can be tapped. */
    private View newModuleRow() throws Exception {
        RecyclerView rv = ((FragmentHomeRecommendMultipleListBinding) DataBindingUtil.getBinding(
                page(HomeRecommendMultipleListFragment.class, 0).getView())).rvList;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(1).itemView;
    }

    private static List<Integer> ids(List<RecommendVideoCardItem> cards) {
        List<Integer> ids = new ArrayList<>();
        for (RecommendVideoCardItem card : cards) {
            ids.add(card.video.getId());
        }
        return ids;
    }

    /**
     * Each call removes one intent from the queue of started activities and returns null once the
     * queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Each call in the condition removes one started intent, so the empty loop body drains the
     * queue.
     */
    private static void dropStarted() {
        while (nextStarted() != null) {
            // the activities started so far
        }
    }

    @Test
    public void channelTabsComeFromTheNavListWithTheRecommendPageFirstAndChannelPagesAfter() throws Exception {
        openMain();
        // The nav list gives three tabs: the recommend page at index 0 and channel pages after it,
        // with the TV-series channel at index 2.
        assertEquals(3, home.tabLayout.getTabCount());
        assertEquals("推荐", home.tabLayout.getTabAt(0).getText().toString());
        assertEquals("电视剧", home.tabLayout.getTabAt(2).getText().toString());
        assertNotNull(page(HomeRecommendMultipleListFragment.class, 0));

        // A channel page is only shown after its tab is selected, so page() would find nothing for
        // nav id 2 before this.
        home.vpContent.setCurrentItem(2);
        FragmentHomeContentMultipleListBinding channel = DataBindingUtil.getBinding(page(HomeContentMultipleListFragment.class, 2).getView());
        HomeContentMultipleListViewModel vm = channel.getViewModel();
        assertTrue(Backend.await(() -> vm.observableList.size() == 2));
    }

    @Test
    public void channelBannerGivesEachSlideVideoItsPageAndATapOpensTheOneShown() throws Exception {
        openMain();
        home.vpContent.setCurrentItem(1);
        RecyclerView rv = ((FragmentHomeContentMultipleListBinding) DataBindingUtil.getBinding(
                page(HomeContentMultipleListFragment.class, 1).getView())).rvList;
        assertTrue(Backend.await(() -> rv.getAdapter().getItemCount() == 2));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        BannerView banner = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_banner);
        assertEquals(3, banner.getAdapter().getCount());
        // Moves to slide 1 without animation. The slide whose left edge equals the banner's scroll
        // position is the one shown, and only that slide is clicked. Its tap opens the detail
        // screen for video 2.
        banner.setCurrentItem(1, false);
        dropStarted();
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        Intent detail = nextStarted();
        assertEquals(VideoPlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void recommendPageShowsTheModulesOfTheIndexOnceAndATapOpensTheVideo() throws Exception {
        // modules cached from an earlier run are replaced, not doubled, by the fresh index
        openMain();
        recommend(0);
        main.finish();
        openMain();
        HomeRecommendMultipleListViewModel vm = recommend(0);
        // rows from the cache are built expanded, those of the fresh index not
        assertTrue(Backend.await(() -> !((RecommendBlockItem) vm.items.get(0)).expanded));
        assertEquals(2, vm.items.size());
        assertTrue(vm.items.get(0) instanceof RecommendBlockItem);
        RecommendMultipleSection section = (RecommendMultipleSection) vm.items.get(1);
        assertEquals("最新", section.entity.getModule_name());
        assertEquals(List.of(6, 4, 1, 7, 2, 5, 3, 8), ids(section.videos));
        assertFalse(vm.empty.get());
        // a film shows its score, a series its episodes: finished or still updating
        assertEquals("8.1", section.videos.get(2).scoreText.get().toString());
        assertTrue(section.videos.get(5).subtitle.get().endsWith("集全"));
        assertTrue(section.videos.get(1).subtitle.get().startsWith("更新至"));

        dropStarted();
        RecyclerView cards = newModuleRow().findViewById(R.id.rv_list);
        // Card position 1 holds the video with id 4, the second entry of the id list above, so the
        // detail intent carries id 4.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(VideoPlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("id", 0));
    }

    @Test
    public void changeBatchSwapsTheModuleVideosAndLeavesTheShownOnesOut() throws Exception {
        openMain();
        RecommendMultipleSection section = (RecommendMultipleSection) recommend(0).items.get(1);
        // videoIds holds the ids already shown, as a comma-joined string that the next batch
        // request sends.
        String shown = section.videoIds;
        newModuleRow().findViewById(R.id.tv_change).performClick();
        // The new batch has six videos, the first six of the earlier order, and their ids are
        // appended to the old string with a comma before each.
        assertTrue(Backend.await(() -> section.videos.size() == 6));
        assertEquals(List.of(6, 4, 1, 7, 2, 5), ids(section.videos));
        // the ids sent next time hold the old and the new ones, each apart
        assertEquals(shown + ",6,4,1,7,2,5", section.videoIds);
    }

    @Test
    public void moreOpensTheTopicListWhoseTapOpensTheVideo() throws Exception {
        openMain();
        recommend(0);
        dropStarted();
        newModuleRow().findViewById(R.id.tv_more).performClick();
        Intent more = nextStarted();
        assertEquals(VideoMoreListActivity.class.getName(), more.getComponent().getClassName());
        // The more action passes the module id 2 as the videoModuleId extra.
        assertEquals(2, more.getIntExtra("videoModuleId", 0));

        VideoMoreListActivity list = Robolectric.buildActivity(VideoMoreListActivity.class, more).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The list activity loads module 2's eight videos and hides its empty view. Row 2 is video
        // 1, matching the third id of the module's order.
        assertTrue(Backend.await(() -> rv.getAdapter().getItemCount() == 8));
        assertEquals(View.GONE, list.findViewById(R.id.tv_empty).getVisibility());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(2).performClick();
        Intent detail = nextStarted();
        assertEquals(VideoPlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));

        // The same intent is reused with module id 99, for which the server returns no videos, so
        // the empty view becomes visible.
        more.putExtra("videoModuleId", 99);
        list = Robolectric.buildActivity(VideoMoreListActivity.class, more).setup().get();
        View empty = list.findViewById(R.id.tv_empty);
        assertTrue(Backend.await(() -> empty.getVisibility() == View.VISIBLE));
    }

    @Test
    public void topBarOpensSearchAndDownloadsAndScrollsTheFilmNotice() throws Exception {
        // The notice is stored before the main screen is built, which is when the marquee reads
        // it.
        AdPrefs.setFilmNotice("新片上线");
        openMain();
        assertEquals(Collections.singletonList("新片上线"), home.marqueeText.items);
        dropStarted();
        home.rlHomeTopSearch.performClick();
        assertEquals(SearchVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.ivDownload.performClick();
        assertEquals(DownloadActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cachedTabsWinAndATabWithoutIndexShowsTheEmptyStateWhoseRetryReloads() throws Exception {
        // A nav list cached under CACHE_HOME_TITLE_LIST before the main screen opens is used for
        // the tabs: only the one cached tab, nav id 99, appears.
        HomeTitleEntry gone = new HomeTitleEntry();
        gone.setNav_id(99);
        gone.setNav_name("旧栏目");
        CacheUtil.put("CACHE_HOME_TITLE_LIST", Collections.singletonList(gone));
        openMain();
        assertEquals(1, home.tabLayout.getTabCount());
        assertEquals("旧栏目", home.tabLayout.getTabAt(0).getText().toString());
        // Nav id 99 has no index on the server, so its recommend page ends empty with no items,
        // and the empty view's parent is shown.
        HomeRecommendMultipleListViewModel vm = recommend(99);
        assertTrue(vm.empty.get());
        assertTrue(vm.items.isEmpty());
        View emptyView = page(HomeRecommendMultipleListFragment.class, 99).getView().findViewById(R.id.tv_empty);
        assertEquals(View.VISIBLE, ((View) emptyView.getParent()).getVisibility());

        AdPrefs.setLogin(true);
        FragmentHomeRecommendMultipleListBindingImpl list = DataBindingUtil.getBinding(page(HomeRecommendMultipleListFragment.class, 99).getView());
        // Retry clears the empty flag at once and reloads; the reload fails again, so the flag
        // returns to true, which is awaited.
        list.btnRetry.performClick();
        assertFalse(vm.empty.get());
        assertTrue(Backend.await(() -> vm.empty.get()));
    }
}
