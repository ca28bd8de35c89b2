/*
 * Robolectric tests of the rank tab on the main screen, which turns each board from the backend
 * into a tab and a ViewPager page whose fragment holds a RankContentListViewModel. openRankTab
 * builds MainActivity, shows tab 2 and keeps references to the tab layout and the pager. board
 * reads a page fragment's viewModel by reflection, and ranked renders it as rank:id pairs. One
 * test points DomainStore at an unreachable port to bring up the retry layer, and the @After
 * method restores the usual address so later tests reach the backend.
 */
package com.evvitor.chitu.ui.ranklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.adapter.PagerAdapter;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.mvvm.melib.base.BaseFragment;
import com.od.mp.ChannelTabItem;
import com.od.url.DomainStore;
import com.shuangy.syspba.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The rank tab of the main screen: the boards as tabs, each board's ranked videos. */
@RunWith(RobolectricTestRunner.class)
public class RankNumberNewFragmentTest {
    private MainActivity main;
    private View tab;
    private TabLayout tabs;
    private ViewPager pager;

    @After
    public void backendBack() {
        // Runs after every test, so the domain changed in the failure test does not carry over to
        // later tests.
        DomainStore.getInstance().setDomain("http://127.0.0.1:18080");
    }

    @Test
    public void theBoardsBecomeTabsAndEachListsItsVideosInRankOrder() throws Exception {
        openRankTab();
        // Tabs, adapter and the first board's items arrive at different times, so the test waits
        // for all three.
        assertTrue(Backend.await(() -> tabs.getTabCount() == 2 && pager.getAdapter() != null && !board(0).items.isEmpty()));
        assertEquals("热播榜", tabs.getTabAt(0).getText().toString());
        assertEquals("高分榜", tabs.getTabAt(1).getText().toString());
        // Each pair is rank:id, so 1:4 means video 4 is ranked first on the first board.
        assertEquals("[1:4, 2:7, 3:1, 4:5, 5:2]", ranked(board(0)));

        // The second board loads after its tab is selected, hence a separate wait.
        tabs.getTabAt(1).select();
        assertTrue(Backend.await(() -> !board(1).items.isEmpty()));
        assertEquals("[1:7, 2:4, 3:1, 4:5, 5:8]", ranked(board(1)));
    }

    @Test
    public void tappingAVideoOpensItsDetail() throws Exception {
        openRankTab();
        assertTrue(Backend.await(() -> pager.getAdapter() != null && !board(0).items.isEmpty()));
        // The page fragment's root view holds the list as its first child.
        RecyclerView list = (RecyclerView) ((ViewGroup) ((PagerAdapter) pager.getAdapter()).getItem(0).getView()).getChildAt(0);
        assertTrue(Backend.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), started.getComponent().getClassName());
        // Position 1 is the 2:7 entry of the first board, so the detail screen opens with id 7.
        assertEquals(7, started.getIntExtra("id", 0));
    }

    @Test
    public void aFailedBoardRequestShowsRetryWhichLoadsTheBoards() throws Exception {
        // Nothing answers on port 1, so the board request fails and the retry layer shows.
        DomainStore.getInstance().setDomain("http://127.0.0.1:1");
        openRankTab();
        View retryLayer = tab.findViewById(R.id.tv_empty);
        // The tv_empty view's parent is the retry layer; it shows while the pager's parent is gone
        // and no tabs exist.
        assertTrue(Backend.await(() -> ((View) retryLayer.getParent()).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, ((View) pager.getParent()).getVisibility());
        assertEquals(0, tabs.getTabCount());

        DomainStore.getInstance().setDomain("http://127.0.0.1:18080");
        Button retry = null;
        ViewGroup layer = (ViewGroup) retryLayer.getParent();
        // The loop keeps the last Button child of the layer; if the layer had none, retry would
        // stay null and the click below would throw.
        for (int i = 0; i < layer.getChildCount(); i++) {
            retry = layer.getChildAt(i) instanceof Button ? (Button) layer.getChildAt(i) : retry;
        }
        retry.performClick();
        assertTrue(Backend.await(() -> tabs.getTabCount() == 2 && pager.getAdapter() != null && !board(0).items.isEmpty()));
        assertEquals(View.VISIBLE, ((View) pager.getParent()).getVisibility());
        assertEquals(View.GONE, layer.getVisibility());
    }

    private void openRankTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(2);
        tab = main.tabs.get(2).getFragment().getView();
        tabs = tab.findViewById(R.id.tab_layout);
        pager = tab.findViewById(R.id.vp_content);
    }

    private RankContentListViewModel board(int index) {
        try {
            // The viewModel field is declared on BaseFragment, so it is looked up there; a
            // reflection failure becomes an AssertionError that fails the test.
            Field field = BaseFragment.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return (RankContentListViewModel) field.get(((PagerAdapter) pager.getAdapter()).getItem(index));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String ranked(RankContentListViewModel board) {
        List<String> out = new ArrayList<>();
        for (ChannelTabItem item : board.items) {
            out.add(item.rank + ":" + item.entity.getId());
        }
        return out.toString();
    }
}
