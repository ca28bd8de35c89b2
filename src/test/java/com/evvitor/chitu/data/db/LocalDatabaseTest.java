package com.evvitor.chitu.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.daldavel.presenter.SplashPresenter;
import com.evvitor.chitu.Backend;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.beans.AdInfoEntry;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;
import com.evvitor.chitu.ui.splash.contract.SplashContract;
import com.evvitor.chitu.widgets.BannerView;
import com.lorrirel.so.AdShowHelper;
import com.od.config.AdPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    private final AdNumShowDao ads = AdNumShowDao.getInstance();

    private static SplashContract.V quietView() {
        return new SplashContract.V() {
            @Override
            public void showToast(String msg) {
            }

            @Override
            public void setAdInfo(AdInfoEntry adInfo) {
            }
        };
    }

    /**
     * Builds an ad entry for a source id with daily cap num; the tag is made from the source, as
     * "tag4" for source 4.
     */
    private static AdInfoDetailEntry ad(int source, int cap) {
        AdInfoDetailEntry e = new AdInfoDetailEntry();
        e.setAd_source_id(source);
        e.setNum(cap);
        e.setTag_id("tag" + source);
        return e;
    }

    @Test
    public void splashResetsTheAdCountsOnANewDayAndKeepsTheRotationPositions() throws Exception {
        Backend.start();
        ads.insertHistory();
        ads.updateSplashTdNum(3);
        ads.updateWxRankBannerAdNum(5);
        ads.updateSplashIndex(2);
        // A saved date in the past makes the next presenter treat today as a new day.
        AdPrefs.setSavedDate("2000-01-01");
        // Constructing the presenter is enough to run the day check.
        new SplashPresenter(quietView());
        // After the reset, the two counts set above read 0, while the stored splash index keeps
        // its value of 2.
        assertEquals(0, ads.getNum(2));
        assertEquals(0, ads.getNum(105));
        assertEquals(2, ads.getNum(21));

        ads.updateSplashTdNum(1);
        // No new past date was stored, so this presenter sees the same day and the count of 1
        // survives.
        new SplashPresenter(quietView());
        assertEquals("same day: no reset", 1, ads.getNum(2));
    }

    @Test
    public void rotationStartsAfterTheStoredSlotAndSkipsSourcesThatReachedTheirDailyCap() throws Exception {
        Backend.start();
        ads.insertHistory();
        ads.update();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Slot 0 is source 4 with cap 2, slot 1 source 7 with cap 1, and slot 2 source 4 again
        // with cap 0.
        List<AdInfoDetailEntry> list = List.of(ad(4, 2), ad(7, 1), ad(4, 0));
        ArrayList<BannerView.Banner> banners = new ArrayList<>();
        banners.add(new BannerView.Banner(null, null, null, "p.png", "title", "url", false, true));
        ads.updateRotationTdNum(2);
        ads.updateRotationIndex(2);

        // The stored slot is 2, so the search wraps to slot 0, which counts as capped here; slot 1
        // is chosen, lands in banners.get(1), and the stored slot becomes 1.
        AdShowHelper.rotateRotationAd(activity, null, banners, list);
        assertSame("wraps to 0, which is capped, so 1 shows", list.get(1), banners.get(1).adInfoDetailEntry);
        assertEquals(1, ads.getNum(22));

        ads.updateRotationIndex(0);
        // Stored slot 0 makes the search begin at slot 1, whose source 7 has had its one show;
        // slot 2 is chosen and the stored slot becomes 2.
        AdShowHelper.rotateRotationAd(activity, null, banners, list);
        assertSame("1 has had its one show today", list.get(2), banners.get(2).adInfoDetailEntry);
        assertEquals(2, ads.getNum(22));
        // Source 4's count reads 3 once slot 2, also source 4, has been shown.
        assertEquals(3, ads.getNum(4));
    }

    @Test
    public void historyKeepsOneRowPerVideoAndTrackNewestFirst() {
        // Constructor arguments, as the getters below read them: id, audio type, name, picture,
        // collection.
        VideoLookHistoryDao history = VideoLookHistoryDao.getInstance();
        history.clearHistory();
        history.insertHistory(new VideoLookHistoryEntry(1, 0, "A", "a.png", 0));
        history.insertHistory(new VideoLookHistoryEntry(2, 0, "B", "b.png", 0));
        // Video 1 with audio type 1 is a separate row from video 1 with audio type 0.
        history.insertHistory(new VideoLookHistoryEntry(1, 1, "A", "a.png", 0));
        // Same video and audio type as the first insert, so it replaces that row, with collection
        // now 4, and moves it to the front.
        history.insertHistory(new VideoLookHistoryEntry(1, 0, "A", "a.png", 4));

        List<VideoLookHistoryEntry> rows = history.queryHistory();
        assertEquals(3, rows.size());
        assertEquals("A", rows.get(0).getVod_name());
        assertEquals(4, rows.get(0).getCollection());
        assertEquals(1, rows.get(1).getAudiotype());
        assertEquals(2, rows.get(2).getId());

        // Deleting the audio-type-1 row leaves the other two in newest-first order.
        history.deleteHistory(rows.get(1));
        rows = history.queryHistory();
        assertEquals(2, rows.size());
        assertEquals(0, rows.get(0).getAudiotype());
        assertEquals(2, rows.get(1).getId());
    }

    @Test
    public void downloadsMoveFromRunningToCompleteByStreamId() {
        VideoDownloadDao downloads = VideoDownloadDao.getInstance();
        for (VideoDownloadEntity old : downloads.queryHistory()) {
            downloads.deleteHistory(old.getStreamid());
        }
        VideoDownloadEntity episode = new VideoDownloadEntity();
        episode.setId(7);
        episode.setStreamid("s7");
        episode.setUrl("http://127.0.0.1:18080/v7.m3u8");
        episode.setVod_name("B");
        downloads.insert(episode);
        // A second insert with the same stream id still leaves one running row.
        downloads.insert(episode);
        assertEquals(1, downloads.queryByComplete(0).size());

        // updateComplete finds the row by stream id and moves it from the complete-0 list to the
        // complete-1 list.
        downloads.updateComplete("s7");
        assertEquals(0, downloads.queryByComplete(0).size());
        assertEquals("B", downloads.queryByComplete(1).get(0).getVod_name());
    }
}
