/*
 * Follows the app's start path with StartHost.launch, which builds the launcher activity and each
 * app activity it starts in turn, and checks which screens appear depending on the splash state in
 * AdPrefs and the daily splash-ad counter in AdNumShowDao. The last test drives MainActivity's
 * lifecycle directly to see when it starts SplashMQActivity and how many pages it holds after
 * recreation.
 */
package com.evvitor.chitu.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.db.AdNumShowDao;
import com.evvitor.chitu.databinding.FragmentHomeBinding;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.search.SearchVideoActivity;
import com.od.config.AdPrefs;
import com.od.config.ConfigSync;
import com.shuangy.syspba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import host.StartHost;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunGoesStraightToTheMainScreenWithItsTabs() throws Exception {
        Backend.start();
        List<Activity> reached = StartHost.launch(StartHost.LAUNCHER);

        // A first run reaches exactly two screens, the second being the main screen with five tabs
        // and the first tab visible, and records splash state 1.
        assertEquals(2, reached.size());
        MainActivity main = (MainActivity) reached.get(1);
        assertEquals(5, main.tabs.size());
        assertTrue(main.tabs.get(0).getFragment().isVisible());
        assertEquals(1, AdPrefs.getSplashState());
    }

    @Test
    public void laterRunShowsTheConfiguredSplashAdWhoseNoAdLeadsToTheMainScreen() throws Exception {
        Backend.start();
        // State 1 marks a later run: the second screen is the splash ad and the chain still ends
        // on the main screen.
        AdPrefs.setSplashState(1);
        List<Activity> reached = StartHost.launch(StartHost.LAUNCHER);

        assertEquals(SplashMQActivity.class, reached.get(1).getClass());
        assertEquals(MainActivity.class, reached.get(reached.size() - 1).getClass());

        // With the day's counter at 1, the next launch skips the splash ad and goes straight to
        // the main screen.
        AdNumShowDao.getInstance().updateSplashTdNum(1);
        reached = StartHost.launch(StartHost.LAUNCHER);
        assertEquals("today's one splash ad has shown", MainActivity.class, reached.get(1).getClass());
        AdNumShowDao.getInstance().update(); // the counters' database outlives the test
    }

    @Test
    public void mainScreenShowsTheSplashAdOnlyBackFromTheBackgroundAndKeepsOnePageWhenRecreated() throws Exception {
        Backend.start();
        ConfigSync.fetchAdConfig(false, false);
        // Waiting for ad_position_1 makes sure the ad config is in place before the main screen is
        // built.
        assertTrue(Backend.await(() -> AppApplication.adInfoEntry.getAd_position_1() != null));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        FragmentHomeBinding home = DataBindingUtil.getBinding(main.tabs.get(0).getFragment().getView());
        home.rlHomeTopSearch.performClick();
        assertEquals(SearchVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // This stop follows the start of the search screen and brings no splash ad; the next one,
        // with no app screen started before it, does.
        controller.pause().stop().restart().start().resume();
        assertNull(shadowOf(main).getNextStartedActivity());

        controller.pause().stop().restart().start().resume();
        assertEquals(SplashMQActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        int pages = 0;
        // Pages are counted by container id, so recreation must leave one fragment in
        // main_container, not a restored one plus a new one.
        for (Fragment f : controller.recreate().get().getSupportFragmentManager().getFragments()) {
            pages += f.getId() == R.id.main_container ? 1 : 0;
        }
        assertEquals(1, pages);
    }
}
