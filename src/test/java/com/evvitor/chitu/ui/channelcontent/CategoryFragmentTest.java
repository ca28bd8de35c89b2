package com.evvitor.chitu.ui.channelcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.databinding.FragmentChannelLookBinding;
import com.evvitor.chitu.databinding.FragmentHomeBinding;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.adapter.PagerAdapter;
import com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelFragment;
import com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelViewModel;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.mvvm.melib.base.BaseFragment;
import com.mvvm.melib.base.ContainerActivity;
import com.od.channel.ChannelFilterViewModel;
import com.od.mp.ChannelTabItem;
import com.od.url.DomainStore;
import com.shuangy.syspba.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The category tab of the main screen: a page per type, its filter rows and the grid they select. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    private MainActivity main;
    private TabLayout tabs;
    private ViewPager pager;

    @Before
    public void openCategoryTab() throws Exception {
        Backend.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // showTab(1) shows the category tab; its fragment's view holds the type tabs and the pager
        // of pages.
        main.showTab(1);
        View page = main.tabs.get(1).getFragment().getView();
        tabs = page.findViewById(R.id.tab_layout);
        pager = page.findViewById(R.id.vp_content);
        // Waits until four type tabs exist and the first page has videos, so every test starts
        // from a loaded movie page.
        assertTrue(Backend.await(() -> tabs.getTabCount() == 4 && !look(0).tabItems.isEmpty()));
    }

    @After
    public void backendBack() {
        DomainStore.getInstance().setDomain("http://127.0.0.1:18080");
    }

    @Test
    public void eachTypeTabShowsItsFilterRowsAndItsVideos() throws Exception {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals("[电影, 电视剧, 综艺, 动漫]", titles.toString());
        LookChannelViewModel movies = look(0);
        assertEquals("[电影, 电视剧, 综艺, 动漫]", names(movies.channelTypeList));
        assertEquals("[全部, 剧情, 科幻, 动作]", names(movies.categoryList));
        assertEquals("[全部, 中国大陆, 美国, 韩国]", names(movies.channelList));
        assertEquals("[全部, 2023, 2022, 2021]", names(movies.channelItems));
        assertEquals("[最热, 最新, 评分]", names(movies.sortItems));
        // A fresh page has one chosen item in each checked row: its own type, and 全部 and 最热 as the
        // first choice of their rows.
        assertEquals("[电影]", chosen(movies.channelTypeList));
        assertEquals("[全部]", chosen(movies.categoryList));
        assertEquals("[最热]", chosen(movies.sortItems));
        assertEquals("[1, 2, 3]", ids(movies));

        // Selecting tab 1 shows the TV page, which requests its own rows and videos; the wait
        // covers that request.
        tabs.getTabAt(1).select();
        assertTrue(Backend.await(() -> !look(1).tabItems.isEmpty()));
        assertEquals("[电视剧]", chosen(look(1).channelTypeList));
        assertEquals("[全部, 爱情, 剧情]", names(look(1).categoryList));
        assertEquals("[4, 5]", ids(look(1)));
    }

    @Test
    public void choosingAFilterReloadsTheGridWithTheMatchingVideos() throws Exception {
        LookChannelViewModel movies = look(0);
        // Index 2 of channelList is 美国; the reload leaves only video 2.
        movies.channelList.get(2).clickCommand.execute();
        assertTrue(Backend.await(() -> ids(movies).equals("[2]")));
        assertEquals("[美国]", chosen(movies.channelList));
        // The page title joins the chosen items of type, category, channelList, channelItems and
        // sort with " · ".
        assertEquals("电影 · 全部 · 美国 · 全部 · 最热", ((TextView) pageView(0).findViewById(R.id.tv_name)).getText().toString());

        // Index 3 of channelItems is 2021, which matches none of the remaining videos, so the list
        // is cleared and empty is set.
        movies.channelItems.get(3).clickCommand.execute();
        assertTrue(Backend.await(() -> Boolean.TRUE.equals(movies.empty.get())));
        assertEquals(0, movies.tabItems.size());

        // A tapped type brings its own rows, each back at its first choice.
        RecyclerView types = ((FragmentChannelLookBinding) field(pagerPage(0), "binding")).rvChannelType;
        // Position 3 of the type row is 动漫; clicking the item view rather than a command also
        // checks the adapter's selected state.
        types.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(Backend.await(() -> ids(movies).equals("[7, 8]")));
        assertTrue(types.findViewHolderForAdapterPosition(3).itemView.isSelected());
        assertFalse(types.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertEquals("[全部, 中国大陆, 日本]", names(movies.channelList));
        assertEquals("[全部]", chosen(movies.channelList));
        // Index 2 of 动漫's categoryList narrows the grid to video 8.
        movies.categoryList.get(2).clickCommand.execute();
        assertTrue(Backend.await(() -> ids(movies).equals("[8]")));
    }

    @Test
    public void loadingMoreAppendsTheNextPageAndRefreshStartsOver() throws Exception {
        LookChannelViewModel movies = look(0);
        List<Boolean> more = new ArrayList<>();
        // observeForever collects without a lifecycle owner; clear drops a value already delivered
        // on registration.
        movies.finishLoadMore.observeForever(more::add);
        more.clear();
        // Asks for the next page; the grid still holds [1, 2, 3] and one false is posted to
        // finishLoadMore.
        movies.loadVideos(false);
        assertTrue(Backend.await(() -> !more.isEmpty()));
        assertEquals("[1, 2, 3]", ids(movies));
        assertEquals("[false]", more.toString());

        // A refresh starts from the first page again, so a second event arrives and the list is
        // [1, 2, 3] rather than doubled.
        movies.loadVideos(true);
        assertTrue(Backend.await(() -> more.size() == 2));
        assertEquals("[1, 2, 3]", ids(movies));
    }

    @Test
    public void tappingAVideoOpensItsDetail() throws Exception {
        ViewGroup refresh = pageView(0).findViewById(R.id.refresh_layout);
        RecyclerView grid = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            // The grid is a RecyclerView child of the refresh layout; if several match, the last
            // one found is kept.
            grid = refresh.getChildAt(i) instanceof RecyclerView ? (RecyclerView) refresh.getChildAt(i) : grid;
        }
        RecyclerView cards = grid;
        // Waits until position 1 has been laid out, since cards appear only after the video
        // request answers.
        assertTrue(Backend.await(() -> cards.findViewHolderForAdapterPosition(1) != null));
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs the main looper so the click's posted work starts the activity before the intent is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), started.getComponent().getClassName());
        // Position 1 holds video 2, whose id is passed in the "id" extra.
        assertEquals(2, started.getIntExtra("id", 0));
    }

    @Test
    public void aFailedGridLoadOffersRetryWhichReloadsTheChosenFilters() throws Exception {
        LookChannelViewModel movies = look(0);
        // Points every request at port 1, so the next grid load fails.
        DomainStore.getInstance().setDomain("http://127.0.0.1:1");
        movies.channelList.get(2).clickCommand.execute();
        // A failed load sets visibility and error and leaves the grid empty.
        assertTrue(Backend.await(() -> Boolean.TRUE.equals(movies.visibility.get())));
        assertTrue(movies.tabItems.isEmpty());
        assertTrue(movies.error.get());

        DomainStore.getInstance().setDomain("http://127.0.0.1:18080");
        // The retry action reloads with the filters still chosen, so the grid again holds only
        // video 2 and both flags are cleared.
        movies.onActionCommand.execute();
        assertTrue(Backend.await(() -> ids(movies).equals("[2]")));
        assertEquals(false, movies.error.get());
        assertEquals(false, movies.visibility.get());
    }

    @Test
    public void theHomeFilterOpensTheChannelPageOfTheShownChannelsType() throws Exception {
        FragmentHomeBinding home = field(main.tabs.get(0).getFragment(), "binding");
        // The home pager is ready once its adapter exists with three pages.
        assertTrue(Backend.await(() -> home.vpContent.getAdapter() != null && home.vpContent.getAdapter().getCount() == 3));
        home.vpContent.setCurrentItem(2);
        // With home page 2 shown, the filter button starts an intent; the test checks that the
        // page it opens selects 电视剧.
        home.tvFilter.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        // The started intent is replayed into a real ContainerActivity so its fragment and view
        // model are created.
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, started).setup().get();
        LookChannelViewModel channel = null;
        for (Fragment page : container.getSupportFragmentManager().getFragments()) {
            // The view model is taken from the LookChannelFragment among the container's
            // fragments; if several match, the last wins.
            channel = page instanceof LookChannelFragment ? field(page, "viewModel") : channel;
        }
        LookChannelViewModel tv = channel;
        assertTrue(Backend.await(() -> !tv.tabItems.isEmpty()));
        assertEquals("[电视剧]", chosen(tv.channelTypeList));
        assertEquals("[4, 5]", ids(tv));
    }

    private Fragment pagerPage(int index) {
        return ((PagerAdapter) pager.getAdapter()).getItem(index);
    }

    private View pageView(int index) {
        return pagerPage(index).getView();
    }

    private LookChannelViewModel look(int index) {
        return field(pagerPage(index), "viewModel");
    }

    /** The fragment's binding or view model (BaseFragment keeps them protected). */
    @SuppressWarnings("unchecked")
    private static <T> T field(Fragment fragment, String name) {
        try {
            // getDeclaredField searches only the class it is called on, so the lookup goes to
            // BaseFragment, where the field is declared, not to the fragment's own class.
            Field field = BaseFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    private static String names(List<? extends ChannelFilterViewModel> row) {
        List<String> out = new ArrayList<>();
        row.forEach(item -> out.add(item.name));
        return out.toString();
    }

    private static String chosen(List<? extends ChannelFilterViewModel> row) {
        List<String> out = new ArrayList<>();
        row.forEach(item -> {
            // selected may hold null; Boolean.TRUE.equals counts only items whose value is true.
            if (Boolean.TRUE.equals(item.selected.get())) {
                out.add(item.name);
            }
        });
        return out.toString();
    }

    private static String ids(LookChannelViewModel vm) {
        List<Integer> out = new ArrayList<>();
        // Collects the video ids in grid order, which is what the string comparisons in the tests
        // check.
        for (ChannelTabItem item : vm.tabItems) {
            out.add(item.entity.getId());
        }
        return out.toString();
    }
}
