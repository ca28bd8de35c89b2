package com.evvitor.chitu.ui.mine.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.core.model.DownloadItem;
import com.evvitor.chitu.Backend;
import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.data.beans.VideoBean;
import com.evvitor.chitu.data.db.VideoDownloadDao;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.evvitor.chitu.databinding.ActivityDownloadBinding;
import com.evvitor.chitu.databinding.ActivityDownloadCompleteSecondBinding;
import com.evvitor.chitu.databinding.ActivityDownloadVideoBinding;
import com.evvitor.chitu.databinding.FragmentDownloadCompleteBinding;
import com.evvitor.chitu.ui.details.VideoPlayDetailViewModel;
import com.google.gson.Gson;
import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.od.download.DownloadingItem;
import com.shuangy.syspba.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;
import p2p.P2pEngine;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    /**
     * Base URL of the server's video files. downloadAll appends id-audio_type-episode.mp4 to it.
     */
    private static final String VIDEO = "http://127.0.0.1:18080/v/";
    /**
     * Local HTTP server created by tests that need a source with a particular behaviour. tearDown
     * stops it when it is set.
     */
    private HttpServer slowSource;
    /**
     * The per-show activity last built by openShow, kept so tests can read the activities it
     * starts.
     */
    private Activity showScreen;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Rows left by earlier tests would be counted by the waits on completed-row counts, so the
        // table is emptied, deleting by stream id.
        for (VideoDownloadEntity row : VideoDownloadDao.getInstance().queryHistory()) {
            VideoDownloadDao.getInstance().deleteHistory(row.getStreamid());
        }
        P2pEngine.stop(); // an engine another test started keeps that test's storage
        AppApplication.loadP2pSdk();
    }

    @After
    public void tearDown() {
        P2pEngine.stop();
        if (slowSource != null) {
            // stop(0) closes the server without waiting for exchanges in progress, which also ends
            // a slow transfer that is still writing.
            slowSource.stop(0);
        }
    }

    @Test
    public void tabsEachHaveTheirOwnEditMode() {
        ActivityController<DownloadActivity> controller = Robolectric.buildActivity(DownloadActivity.class).setup();
        Activity activity = controller.get();
        DownloadViewModel model = this.<ActivityDownloadBinding>binding(activity).getViewModel();
        ViewPager pager = activity.findViewById(R.id.vp_content);
        View editOne = activity.findViewById(R.id.right_title_one);
        View editTwo = activity.findViewById(R.id.right_title_two);
        // Two pages, with the completed list as page 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.text_download_completed), pager.getAdapter().getPageTitle(1));

        ActivityDownloadVideoBinding page = page(activity, DownloadVideoFragment.class);
        // The downloading page must show used space with its label prefix, and some
        // available-space text.
        assertTrue(page.tvAlreadyUsed.getText().toString().startsWith(activity.getString(R.string.text_use_space)));
        assertTrue(page.tvAvailable.getText().length() > 0);
        // The first edit button turns on the downloading page's secondVisible state and changes
        // the activity view model's edit label.
        editOne.performClick();
        assertTrue(downloading(activity).secondVisible.get());
        assertEquals(activity.getString(R.string.text_cannel), model.editLabel.get());

        // Moving to the completed page, then idling so the change settles, must hide the first
        // edit button and show the second.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, editOne.getVisibility());
        assertEquals(View.VISIBLE, editTwo.getVisibility());
        // The second button shows and then hides the delete bar on the completed page. The
        // downloading page's secondVisible stays on through both taps, so each page keeps its own
        // edit state.
        editTwo.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_delete).getVisibility());
        assertTrue(downloading(activity).secondVisible.get());
        editTwo.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_delete).getVisibility());
        assertTrue(downloading(activity).secondVisible.get());

        // Another tap of the first button turns its state off, so the check after recreation can
        // see the button turn it on again.
        editOne.performClick();
        assertFalse(downloading(activity).secondVisible.get());
        // recreated, the edit button reaches the page the fragment manager brought back
        Activity recreated = controller.recreate().get();
        recreated.findViewById(R.id.right_title_one).performClick();
        assertTrue(downloading(recreated).secondVisible.get());
    }

    @Test
    public void finishedEpisodesLeaveTheDownloadingListForTheCompletedListGroupedByShow() throws Exception {
        // Three episodes: show 7 with audio type 0, episodes 1 and 2, and show 7 with audio type
        // 2, episode 1. They must form two groups of 2 and 1, so audio type separates the groups.
        Activity activity = downloadAll(new int[][]{{7, 0, 1}, {7, 0, 2}, {7, 2, 1}});

        assertTrue(downloading(activity).firstFlag.get());
        // Every row must be marked complete and have a non-empty file.
        for (VideoDownloadEntity row : VideoDownloadDao.getInstance().queryHistory()) {
            assertEquals(1, row.getComplete());
            assertTrue(DownloadEngine.file(activity, row.getStreamid()).length() > 0);
        }
        List<DownloadItem> shows = openCompleted(activity).items;
        assertEquals(2, shows.size());
        assertEquals(activity.getString(R.string.text_download_count, 2), shows.get(0).subtitle);
        assertEquals(activity.getString(R.string.text_download_count, 1), shows.get(1).subtitle);
    }

    @Test
    public void anEpisodeOfAShowPlaysOfflineFromItsLocalFile() throws Exception {
        Activity activity = downloadAll(new int[][]{{8, 0, 1}, {8, 0, 2}, {9, 0, 1}});
        // Show 8 has two episodes and show 9 one. The first completed group is opened, and its
        // second item must be episode 2.
        DownloadCompleteSecondViewModel show = openShow(activity, openCompleted(activity).items.get(0));
        assertEquals(2, show.items.size());
        assertEquals(2, show.items.get(1).entity.getCollection());

        // Tapping the episode starts DownloadVideoPlayActivity, which is built with that intent.
        // Its player must point at the local file's absolute path, and that file must have
        // content.
        show.items.get(1).itemClick.execute();
        Intent intent = shadowOf(showScreen).getNextStartedActivity();
        assertEquals(DownloadVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(DownloadVideoPlayActivity.class, intent).setup().get();
        String path = ((VideoPlayerView) player.findViewById(R.id.exo_play_context_id)).getVideoUrl();
        assertEquals(DownloadEngine.file(activity, show.items.get(1).entity.getStreamid()).getAbsolutePath(), path);
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void deleteRemovesOnlyTheTickedRowsAndTheirFiles() throws Exception {
        Activity activity = downloadAll(new int[][]{{10, 0, 1}, {10, 0, 2}, {11, 0, 1}});
        DownloadCompleteViewModel completed = openCompleted(activity);
        DownloadCompleteSecondViewModel show = openShow(activity, completed.items.get(0));
        VideoDownloadEntity first = show.items.get(0).entity;
        VideoDownloadEntity second = show.items.get(1).entity;

        // Edit mode on the show screen shows the bottom bar, and a tap then ticks the first
        // episode instead of starting playback.
        show.onRightClick();
        assertTrue(show.bottomBarVisible.get());
        show.items.get(0).itemClick.execute();
        assertNull(shadowOf(showScreen).getNextStartedActivity());
        show.deleteClick.execute();
        // The await result is not asserted here; if the list does not shrink, the assertions that
        // follow fail instead.
        Backend.await(() -> show.items.size() == 1);
        // Only the ticked episode goes: the remaining item is the second episode, and only the
        // first episode's file is deleted.
        assertEquals(second.getStreamid(), show.items.get(0).entity.getStreamid());
        assertFalse(DownloadEngine.file(activity, first.getStreamid()).exists());
        assertTrue(DownloadEngine.file(activity, second.getStreamid()).exists());

        // Back on the completed list, the second edit button enters edit mode. Ticking show 10's
        // group and deleting it removes its remaining episode and file, leaving only show 11's row
        // and file.
        activity.findViewById(R.id.right_title_two).performClick();
        completed.items.get(0).itemClick.execute();
        activity.findViewById(R.id.tv_delete).performClick();
        Backend.await(() -> completed.items.size() == 1);
        assertFalse(DownloadEngine.file(activity, second.getStreamid()).exists());
        List<VideoDownloadEntity> left = VideoDownloadDao.getInstance().queryHistory();
        assertEquals(1, left.size());
        assertEquals(11, left.get(0).getId());
        assertTrue(DownloadEngine.file(activity, left.get(0).getStreamid()).exists());
    }

    @Test
    public void deletingARunningDownloadStopsIt() throws Exception {
        // Set by the slow source when a write fails or is interrupted, which shows the client
        // closed the connection.
        AtomicBoolean cut = new AtomicBoolean();
        slowSource = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slowSource.createContext("/slow.mp4", ex -> {
            // 2 << 20 is 2,097,152 bytes, which matches 2048 writes of 1024 bytes. At 20 ms per
            // write the full body takes about 41 seconds, so the download is still running when it
            // is deleted.
            ex.sendResponseHeaders(200, 2 << 20);
            try (OutputStream out = ex.getResponseBody()) {
                for (int i = 0; i < 2048; i++) {
                    out.write(new byte[1024]);
                    out.flush();
                    Thread.sleep(20);
                }
            } catch (IOException | InterruptedException e) {
                cut.set(true);
            }
        });
        slowSource.start();
        // Port 0 above lets the system pick a free port, which is read back here to build the URL.
        startDownload(12, 0, 1, "http://127.0.0.1:" + slowSource.getAddress().getPort() + "/slow.mp4");
        Activity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        DownloadVideoViewModel page = downloading(activity);
        assertEquals(1, page.itemList.size());
        DownloadingItem item = page.itemList.get(0);
        // Waits for some progress, then checks that the row shows the same percent followed by a %
        // sign.
        assertTrue(Backend.await(() -> item.percent.get() > 0));
        RecyclerView list = this.<ActivityDownloadVideoBinding>page(activity, DownloadVideoFragment.class).rvDownloading;
        assertEquals(item.percent.get() + "%", ((TextView) list.getChildAt(0).findViewById(R.id.tv_percent)).getText().toString());

        activity.findViewById(R.id.right_title_one).performClick();
        // With nothing ticked, subTitleCommand shows no dialog. titleCommand ticks the item, after
        // which subTitleCommand shows the confirm dialog, and userAgreementCommand confirms and
        // closes it.
        page.subTitleCommand.execute();
        assertNull(ShadowDialog.getLatestDialog()); // nothing ticked
        page.titleCommand.execute();
        assertTrue(item.checked.get());
        page.subTitleCommand.execute();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        page.userAgreementCommand.execute();
        assertFalse(confirm.isShowing());
        // The delete must empty the list and cut the transfer. The row must be gone, and neither
        // the file nor its .part file may remain.
        assertTrue(Backend.await(() -> page.itemList.isEmpty() && cut.get()));
        assertTrue(VideoDownloadDao.getInstance().queryHistory().isEmpty());
        File file = DownloadEngine.file(activity, item.entity.getStreamid());
        assertFalse(file.exists() || new File(file.getPath() + ".part").exists());
    }

    @Test
    public void aBrokenOrMissingSourceNeverReachesTheCompletedList() throws Exception {
        slowSource = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slowSource.createContext("/", ex -> {
            // /cut.mp4 announces 100,000 bytes but sends 50,000 and then closes. Any other path
            // gets a 404 with no body, which is what length -1 means.
            boolean cut = ex.getRequestURI().getPath().equals("/cut.mp4");
            ex.sendResponseHeaders(cut ? 200 : 404, cut ? 100_000 : -1);
            ex.getResponseBody().write(new byte[cut ? 50_000 : 0]);
            ex.close(); // cut: the connection ends half way
        });
        slowSource.start();
        String base = "http://127.0.0.1:" + slowSource.getAddress().getPort();
        startDownload(13, 0, 1, base + "/cut.mp4");
        startDownload(13, 0, 2, base + "/gone.mp4");
        Activity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        DownloadVideoViewModel page = downloading(activity);
        // The cut episode stops at 50 percent, that is 50,000 of 100,000 bytes.
        assertTrue(Backend.await(() -> page.itemList.get(0).percent.get() == 50));
        int[] polls = {0};
        // polls counts the condition checks. Returning true after 80 of them lets the engine run
        // on past the cut before the assertions.
        Backend.await(() -> ++polls[0] > 80); // a few more polls of the engine

        // Neither item may complete. Both stay listed, the missing source stays at 0 percent,
        // there is no completed row, and neither has a file.
        assertEquals(2, page.itemList.size());
        assertEquals(0, page.itemList.get(1).percent.get().intValue());
        assertTrue(VideoDownloadDao.getInstance().queryByComplete(1).isEmpty());
        for (DownloadingItem item : page.itemList) {
            assertFalse(DownloadEngine.file(activity, item.entity.getStreamid()).exists());
        }
    }

    /** Hands each {id, audio_type, episode} to the detail screen's startDownload, then waits on the downloading page. */
    private Activity downloadAll(int[][] episodes) throws Exception {
        // Each episode's URL points at the server, so for example {7, 0, 1} gives VIDEO +
        // 7-0-1.mp4.
        for (int[] e : episodes) {
            startDownload(e[0], e[1], e[2], VIDEO + e[0] + "-" + e[1] + "-" + e[2] + ".mp4");
        }
        Activity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Waits until the number of completed rows equals the number of episodes, which depends on
        // setUp having emptied the table.
        assertTrue(Backend.await(() -> VideoDownloadDao.getInstance().queryByComplete(1).size() == episodes.length));
        return activity;
    }

    private void startDownload(int id, int audioType, int episode, String url) {
        RecommandVideosEntity show = new RecommandVideosEntity();
        show.setId(id);
        show.setAudio_type(audioType);
        show.setVod_name("show " + id);
        // The episode number is the only field given to the VideoBean, set through JSON.
        VideoBean video = new Gson().fromJson("{\"collection\":" + episode + "}", VideoBean.class);
        new VideoPlayDetailViewModel(BaseApplication.getInstance(), ApiClient.provideRepository()).startDownload(url, video, show, 0);
    }

    private DownloadCompleteViewModel openCompleted(Activity activity) throws Exception {
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        Backend.await(() -> completed(activity) != null && !completed(activity).items.isEmpty());
        return completed(activity);
    }

    private DownloadCompleteSecondViewModel openShow(Activity activity, DownloadItem show) {
        show.itemClick.execute();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The show screen must receive the group's id as an int extra.
        assertEquals(show.entity.getId(), intent.getIntExtra("id", 0));
        showScreen = Robolectric.buildActivity(DownloadCompleteSecondActivity.class, intent).setup().get();
        return this.<ActivityDownloadCompleteSecondBinding>binding(showScreen).getViewModel();
    }

    private DownloadVideoViewModel downloading(Activity activity) {
        return this.<ActivityDownloadVideoBinding>page(activity, DownloadVideoFragment.class).getViewModel();
    }

    private DownloadCompleteViewModel completed(Activity activity) {
        // page returns null until the fragment exists and has a view, hence the null check.
        FragmentDownloadCompleteBinding b = page(activity, DownloadCompleteFragment.class);
        return b != null ? b.getViewModel() : null;
    }

    private <T extends ViewDataBinding> T page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped because their binding can't be read, and the
            // first instance that has a view wins. The cast to T is unchecked, so the caller's
            // type must match that fragment's layout.
            if (type.isInstance(f) && f.getView() != null) {
                return DataBindingUtil.getBinding(f.getView());
            }
        }
        return null;
    }

    private <T extends ViewDataBinding> T binding(Activity activity) {
        // The activity's binding is read from the first child of the content frame, which is where
        // the layout root sits.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
