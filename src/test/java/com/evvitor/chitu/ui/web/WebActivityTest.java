/*
 * Reaches WebActivity the way a user does, through MineFragmentTest's helpers: launch the main
 * screen, show the mine tab, open the settings row by its text, then the privacy row. Checks that
 * the web view loads base_url followed by privacy.html, that the title is the row's text, and that
 * the web view is shown with the progress bar under the same parent.
 */
package com.evvitor.chitu.ui.web;

import static com.evvitor.chitu.ui.mine.MineFragmentTest.row;
import static com.evvitor.chitu.ui.mine.MineFragmentTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.mine.MineFragmentTest;
import com.evvitor.chitu.ui.mine.SettingActivity;
import com.shuangy.syspba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void privacyPageFromTheSettingsLoadsTheStandInsUrl() throws Exception {
        MainActivity main = MineFragmentTest.showMine(MineFragmentTest.launchMain());
        // The settings row is looked up by its text within the root view that holds the mine tab's
        // tv1.
        SettingActivity setting = MineFragmentTest.open(main, row(view(main, R.id.tv1).getRootView(), main.getString(R.string.text_mine_setting)), SettingActivity.class);
        String privacy = setting.getString(R.string.text_mine_privacy);
        WebActivity web = MineFragmentTest.open(setting, row(setting.getWindow().getDecorView(), privacy), WebActivity.class);

        // base_url is joined to privacy.html with nothing between, so the resource's own ending
        // decides the separator.
        assertEquals(setting.getString(R.string.base_url) + "privacy.html", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(privacy, web.titleView.getText().toString());
        assertTrue(web.webView.isShown());
        assertSame(web.webView.getParent(), web.progressBar.getParent());
    }
}
