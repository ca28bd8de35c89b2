/*
 * Tests picking an episode from VarietySetNumPopup on video 4 and the watch history that playback
 * writes through VideoLookHistoryDao. setUp starts Backend and opens the detail screen for id 4 as
 * token t1, reads its model and binding by reflection, and waits until the first episode's URL
 * (/v/401.mp4) is in the player. pick() opens the popup from a given screen's binding, optionally
 * reverses its order, lays out its list and taps a row. historyOf() filters the stored history to
 * one video id.
 */
package com.evvitor.chitu.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.data.db.VideoLookHistoryDao;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;
import com.evvitor.chitu.databinding.ActivityVideoPlayDetailBindingImpl;
import com.evvitor.chitu.ui.popup.VarietySetNumPopup;
import com.od.config.AdPrefs;
import com.shuangy.syspba.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Picking an episode from the episode popup, and the watch history it leaves, on video 4 (four episodes). */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayDetailPickTest {
    /**
     * One screen per test, built in setUp and destroyed in tearDown; the related-screen test
     * builds and destroys its own second screen.
     */
    private ActivityController<VideoPlayDetailActivity> controller;
    private VideoPlayDetailViewModel vm;
    private ActivityVideoPlayDetailBindingImpl binding;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AdPrefs.setToken("t1");
        AdPrefs.setLogin(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayDetailActivity.class).putExtra("id", 4);
        controller = Robolectric.buildActivity(VideoPlayDetailActivity.class, intent).setup();
        vm = (VideoPlayDetailViewModel) field(controller.get(), "viewModel");
        binding = (ActivityVideoPlayDetailBindingImpl) field(controller.get(), "binding");
        // The history tests read the stored rows right after this wait, without awaiting them.
        assertTrue(Backend.await(() -> urlEnds("/v/401.mp4")));
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Searches the runtime class and then each superclass for a declared field of that name. If
     * the search goes past the root class without a match, it throws NoSuchFieldException naming
     * the field.
     */
    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Returns false while the player has no URL yet, so it can be polled from the first moment.
     */
    private boolean urlEnds(String tail) {
        VideoPlayerView player = binding.exoPlayContextId;
        return player.getVideoUrl() != null && player.getVideoUrl().endsWith(tail);
    }

    /**
     * Keeps queryHistory's order and returns only rows whose id matches. An empty list means the
     * video has no history row.
     */
    private List<VideoLookHistoryEntry> historyOf(int id) {
        List<VideoLookHistoryEntry> rows = new ArrayList<>();
        for (VideoLookHistoryEntry e : VideoLookHistoryDao.getInstance().queryHistory()) {
            if (e.getId() == id) {
                rows.add(e);
            }
        }
        return rows;
    }

    /** Opens the screen's episode popup (VarietySetNumPopup), sorted reversed or not, and taps the row at position. */
    private static VarietySetNumPopup pick(ActivityVideoPlayDetailBindingImpl screen, boolean reversed, int position) {
        screen.rlComic.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof VarietySetNumPopup);
        assertTrue(pop.isShowing());
        if (reversed) {
            pop.getContentView().findViewById(R.id.ll_sort).performClick();
        }
        RecyclerView list = pop.getContentView().findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_click).performClick();
        return (VarietySetNumPopup) pop;
    }

    /** In reversed order the popup's first row is the last episode. */
    @Test
    public void anEpisodePickedInThePopupPlaysAlsoInReversedOrder() throws Exception {
        // In reversed order row 0 is episode 4. It plays /v/404.mp4 and sets currentIndex to 3,
        // and the check mark moves from item 0 to item 3.
        PopupWindow pop = pick(binding, true, 0);
        assertFalse(pop.isShowing());
        assertTrue(Backend.await(() -> urlEnds("/v/404.mp4")));
        assertEquals(3, vm.currentIndex);
        assertTrue(vm.comicList.get(3).check.get());
        assertFalse(vm.comicList.get(0).check.get());
        // the caller's episode order is untouched by the popup's sort
        assertEquals("第1集", vm.videoList.get(0).getTitle());
    }

    /** A related video's screen opened over this one: its pick plays there only. */
    @Test
    public void anEpisodePickedOnTheScreenInFrontLeavesTheOneUnderItAlone() throws Exception {
        // Pausing and stopping the first screen puts it in the state of one covered by another
        // activity.
        controller.pause().stop();
        ActivityController<VideoPlayDetailActivity> related = Robolectric.buildActivity(VideoPlayDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayDetailActivity.class).putExtra("id", 5)).setup();
        ActivityVideoPlayDetailBindingImpl front = (ActivityVideoPlayDetailBindingImpl) field(related.get(), "binding");
        assertTrue(Backend.await(() -> "http://127.0.0.1:18080/v/501.mp4".equals(front.exoPlayContextId.getVideoUrl())));
        // Row 2 in normal order is the front screen's third episode, /v/503.mp4.
        pick(front, false, 2);
        assertTrue(Backend.await(() -> front.exoPlayContextId.getVideoUrl().endsWith("/v/503.mp4")));
        related.pause().stop().destroy();

        // The covered screen still holds episode index 0 and /v/401.mp4, and video 4's history row
        // still records episode 0.
        assertEquals(0, vm.currentIndex);
        assertTrue(urlEnds("/v/401.mp4"));
        assertEquals(0, historyOf(4).get(0).getCollection());
    }

    /** Each played episode replaces the video's one history row, keeping the episode index. */
    @Test
    public void playingKeepsOneHistoryRowWithTheLastEpisode() throws Exception {
        // Opening the screen already wrote exactly one row for video 4: episode index 0 under the
        // video's name.
        List<VideoLookHistoryEntry> rows = historyOf(4);
        assertEquals(1, rows.size());
        assertEquals(0, rows.get(0).getCollection());
        assertEquals("山海情缘", rows.get(0).getVod_name());

        // Picking index 2 plays /v/403.mp4 and rewrites the row with collection 2 instead of
        // adding a second one.
        vm.comicList.get(2).clickCommand.execute();
        assertTrue(Backend.await(() -> urlEnds("/v/403.mp4")));
        rows = historyOf(4);
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getCollection());
        // The row just written is the first one queryHistory returns.
        assertEquals(4, VideoLookHistoryDao.getInstance().queryHistory().get(0).getId());
    }
}
