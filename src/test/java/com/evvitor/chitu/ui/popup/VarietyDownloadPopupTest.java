/*
 * One Robolectric test of the download popup on the video detail screen, run against the backend
 * and the local P2P engine loaded by AppApplication.loadP2pSdk. It reads the activity's private
 * viewModel by reflection, opens the popup through downloadCommand and taps an episode row. It
 * follows the download through the dao rows, the file in external storage and the engine's
 * download_info percent, then opens the popup again to cancel through the dialog, and finally
 * opens the cache screen. tearDown destroys the screen and stops the engine.
 */
package com.evvitor.chitu.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.db.VideoDownloadDao;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.evvitor.chitu.ui.details.VideoPlayDetailViewModel;
import com.evvitor.chitu.ui.mine.download.DownloadActivity;
import com.od.config.AdPrefs;
import com.shuangy.syspba.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import p2p.P2pEngine;

/** The detail screen's download popup against the stand-in and the loopback engine. */
@RunWith(RobolectricTestRunner.class)
public class VarietyDownloadPopupTest {
    private VideoPlayDetailActivity activity;
    private VideoPlayDetailViewModel vm;
    /**
     * Kept as a field so tearDown can destroy the screen after the test body ends.
     */
    private ActivityController<VideoPlayDetailActivity> controller;

    /**
     * With no download quota left (sys_conf gives 0), a chosen episode still downloads: row
     * recorded, engine at 100 with the file; opened again, the row shows the in-progress dialog,
     * whose confirm cancels: the engine drops the file and the row goes.
     */
    @Test
    public void episodeDownloadsThenCancels() throws Exception {
        Backend.start();
        AdPrefs.setToken("t1");
        P2pEngine.stop(); // an engine another test started keeps that test's storage
        AppApplication.loadP2pSdk();
        // Video id 5; rows() keeps only download rows with this id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayDetailActivity.class).putExtra("id", 5);
        controller = Robolectric.buildActivity(VideoPlayDetailActivity.class, intent).setup();
        activity = controller.get();
        Class<?> c = activity.getClass();
        // The viewModel field may sit on a superclass, so the walk climbs until it finds the class
        // that declares it.
        while (!declares(c, "viewModel")) {
            c = c.getSuperclass();
        }
        Field f = c.getDeclaredField("viewModel");
        f.setAccessible(true);
        vm = (VideoPlayDetailViewModel) f.get(activity);
        // The popup needs the video entity and its episode list, so both must be loaded before it
        // opens.
        assertTrue(Backend.await(() -> vm.entity != null && !vm.videoList.isEmpty()));
        assertEquals(0, AdPrefs.getDownloadCount());

        // Position 1 is the second episode, so the recorded row's collection must equal that of
        // videoList.get(1).
        clickRow(openPopup(), 1);
        assertTrue(Backend.await(() -> rows().size() == 1));
        VideoDownloadEntity row = rows().get(0);
        assertEquals(5, row.getId());
        assertEquals(vm.videoList.get(1).getCollection(), row.getCollection());
        // The engine writes to download/<streamid>.mp4 under the app's external files directory.
        File file = new File(activity.getExternalFilesDir(null), "download/" + row.getStreamid() + ".mp4");
        assertTrue(Backend.await(file::exists));
        assertTrue(Backend.await(() -> percent(row.getStreamid()).equals("100")));
        // The quota is still 0 after the finished download, so this download did not use up any
        // quota.
        assertEquals(0, AdPrefs.getDownloadCount());

        PopupWindow pop = openPopup();
        // Tapping the same row again shows the in-progress dialog instead of starting a second
        // download.
        clickRow(pop, 1);
        assertTrue(Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.kc.openset.R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        // Removing the row and the file happen asynchronously, so the test waits for both
        // together.
        assertTrue(Backend.await(() -> rows().isEmpty() && !file.exists()));
        assertFalse(vm.videoList.get(1).isDownload());

        pop.getContentView().findViewById(R.id.rl_open_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void tearDown() {
        controller.destroy(); // ends the screen's bus subscriptions, as leaving it does
        P2pEngine.stop();
    }

    /**
     * getDeclaredFields leaves out inherited fields, so the loop stops at the exact class that
     * getDeclaredField needs.
     */
    private static boolean declares(Class<?> c, String name) {
        for (Field f : c.getDeclaredFields()) {
            if (f.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private PopupWindow openPopup() throws Exception {
        // Sleeping 600 ms waits out the 500 ms window in which taps are ignored, so the next tap
        // is not dropped.
        Thread.sleep(600); // the rows ignore taps within 500 ms of the last
        vm.downloadCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickRow(PopupWindow pop, int position) {
        RecyclerView list = pop.getContentView().findViewById(R.id.rv_list);
        // Exact 1080 by 1920 specs lay the list out so that the view holder for the row exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_click).performClick();
    }

    private static List<VideoDownloadEntity> rows() {
        List<VideoDownloadEntity> rows = VideoDownloadDao.getInstance().queryHistory();
        // removeIf changes the list in place, leaving only rows for video 5, so rows for other
        // videos in the table do not count.
        rows.removeIf(row -> row.getId() != 5);
        return rows;
    }

    /** The engine's download_info percent for a resource, as the popup's dialog reads it. */
    private static String percent(String resource) {
        // The "\\A" delimiter makes next() return the whole response as one token.
        try (java.util.Scanner s = new java.util.Scanner(new java.net.URL("http://127.0.0.1:" + AppApplication.port
                + "/control?msg=download_info").openStream()).useDelimiter("\\A")) {
            String json = s.next();
            // Matching on the resource and key together finds this resource's entry: in
            // "resource":"s1","download_percent":100} the text after the colon, split on a comma
            // or brace, gives "100".
            int i = json.indexOf("\"resource\":\"" + resource + "\",\"download_percent\":");
            return i < 0 ? "" : json.substring(json.indexOf(':', json.indexOf("download_percent", i)) + 1).split("[,}]")[0];
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
