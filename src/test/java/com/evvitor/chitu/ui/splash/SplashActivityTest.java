package com.evvitor.chitu.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.ui.MainActivity;
import com.od.config.AdPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.StartHost;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunGoesStraightToTheMainScreenWithItsTabs() throws Exception {
        Backend.start();
        List<Activity> reached = StartHost.launch(StartHost.LAUNCHER);

        assertEquals(2, reached.size());
        MainActivity main = (MainActivity) reached.get(1);
        assertEquals(5, main.tabs.size());
        assertTrue(main.tabs.get(0).getFragment().isVisible());
        assertEquals(1, AdPrefs.getSplashState());
    }

    @Test
    public void laterRunShowsTheConfiguredSplashAdWhoseNoAdLeadsToTheMainScreen() throws Exception {
        Backend.start();
        AdPrefs.setSplashState(1);
        List<Activity> reached = StartHost.launch(StartHost.LAUNCHER);

        assertEquals(SplashMQActivity.class, reached.get(1).getClass());
        assertEquals(MainActivity.class, reached.get(reached.size() - 1).getClass());
    }
}
