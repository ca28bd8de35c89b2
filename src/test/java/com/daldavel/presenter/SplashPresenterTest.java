package com.daldavel.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.data.beans.AdInfoEntry;
import com.evvitor.chitu.data.beans.HomeTitleEntry;
import com.evvitor.chitu.ui.splash.contract.SplashContract;
import com.od.config.AdPrefs;
import com.od.config.CacheUtil;
import com.od.config.ConfigSync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    @Test
    public void splashConfigCallsFillTheCachesFromTheBackend() throws Exception {
        Backend.start();
        List<AdInfoEntry> answers = new ArrayList<>();
        // The view only records each ad entry it receives; toasts are ignored.
        SplashPresenter presenter = new SplashPresenter(new SplashContract.V() {
            @Override
            public void showToast(String msg) {
            }

            @Override
            public void setAdInfo(AdInfoEntry adInfo) {
                answers.add(adInfo);
            }
        });
        presenter.adInfo(true);
        ConfigSync.fetchInitConfig("");

        // Both calls are answered on background threads, so the main looper is pumped until an ad
        // entry, a user id and a cached title list are all present; the lines after this check
        // their content.
        assertTrue(Backend.await(() -> !answers.isEmpty() && !AdPrefs.getUserId().isEmpty()
                && CacheUtil.getList("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class) != null));
        assertNotNull(answers.get(0));
        assertFalse(CacheUtil.getList("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class).isEmpty());
        assertFalse(AdPrefs.getToken().isEmpty());
    }
}
