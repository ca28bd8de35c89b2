/*
 * Robolectric tests of the collection list against the server started by Backend.start, with a
 * fixed token and the logged-in flag set before each test. Videos are collected directly through
 * the API repository. The activity is then built and awaited until its presenter holds items. The
 * tests tick and delete a row in edit mode, check that a cover tap opens the video only outside
 * edit mode, and check the empty state without a token.
 */
package com.evvitor.chitu.ui.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.data.beans.VideoCollectionBeanEntry;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.od.config.AdPrefs;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** "My collection" against the stand-in: listed, ticked, deleted on the server, opened. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Every test starts with the token t1. The logged-out test overwrites it with an empty
        // string before building the activity.
        AdPrefs.setToken("t1");
        AdPrefs.setLogin(true);
    }

    private static void collect(int vodId) {
        Map<String, Object> map = new HashMap<>();
        map.put("vod_id", vodId);
        // blockingGet waits for the request on the test thread, so the video is on the server
        // before the activity loads its list.
        assertTrue(ApiClient.provideRepository().requestHomeVideoDetailCollection(map).blockingGet().isOk());
    }

    private static boolean has(List<VideoCollectionBeanEntry> items, int vodId) {
        // Matches by id only; an empty list gives false.
        return items.stream().anyMatch(v -> v.getId() == vodId);
    }

    private static CollectionActivity open() throws Exception {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // A filled presenter list is the sign that the first page has loaded. An empty server list
        // would make this wait fail.
        assertTrue(Backend.await(() -> !activity.presenter.items.isEmpty()));
        return activity;
    }

    @Test
    public void tickedVideoIsDeletedOnTheServerAndTheOthersStay() throws Exception {
        collect(3);
        collect(5);
        CollectionActivity activity = open();
        // The row of video 3 is looked up by id, so the test does not depend on the order the
        // server returns the two videos in.
        int row = activity.presenter.items.indexOf(activity.presenter.items.stream().filter(v -> v.getId() == 3).findFirst().get());

        activity.findViewById(R.id.right_title).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_bar).getVisibility());
        // Idling lets the list lay out its rows after edit mode shows the bar, so a view holder
        // exists at that position.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        ((CollectionViewHolder) list.findViewHolderForAdapterPosition(row)).checkBox.performClick();
        // getBox takes the id as a string and reports whether that video is ticked.
        assertTrue(activity.presenter.getBox("3"));
        activity.findViewById(R.id.tv_delete).performClick();

        // Waits for the local list to drop video 3, then fetches page 1 from the server to prove
        // the deletion happened there and that video 5 remains.
        assertTrue(Backend.await(() -> !has(activity.presenter.items, 3)));
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        List<VideoCollectionBeanEntry> server = ApiClient.provideRepository().getVideoCollection(map).blockingGet().getResult();
        assertFalse(has(server, 3));
        assertTrue(has(server, 5));
    }

    @Test
    public void coverTapOpensTheVideoOutsideEditModeAndTicksInsideIt() throws Exception {
        collect(5);
        CollectionActivity activity = open();

        // video(id, position) is called on the presenter directly. Outside edit mode it starts the
        // detail screen with the id as an int extra.
        activity.presenter.video("5", 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("id", 0));

        // In edit mode the same call starts nothing and ticks the box instead.
        activity.presenter.setEdits(true);
        activity.presenter.video("5", 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.presenter.getBox("5"));
    }

    @Test
    public void loggedOutShowsTheEmptyStateWithoutEdit() throws Exception {
        AdPrefs.setToken("");
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();

        // With an empty token the empty view must appear, and the edit action must stay hidden.
        assertTrue(Backend.await(() -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.findViewById(R.id.right_title).getVisibility());
    }
}
