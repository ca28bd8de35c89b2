/*
 * A single Robolectric test of logging out from the settings screen. The user is logged in through
 * LoginActivityTest.login and given one watch-history row, then logged out through the confirm
 * dialog. Afterwards the login flag, token and history must all be cleared, and tapping the header
 * must start the login screen again.
 */
package com.evvitor.chitu.ui.mine;

import static com.evvitor.chitu.ui.mine.MineFragmentTest.row;
import static com.evvitor.chitu.ui.mine.MineFragmentTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvitor.chitu.data.db.VideoLookHistoryDao;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.login.LoginActivity;
import com.evvitor.chitu.ui.login.LoginActivityTest;
import com.od.config.AdPrefs;
import com.shuangy.syspba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutForgetsTheAccountAndTheWatchHistory() throws Exception {
        MainActivity main = MineFragmentTest.showMine(MineFragmentTest.launchMain());
        LoginActivityTest.login(main);
        // A history row is inserted directly, so its absence afterwards shows that logout also
        // clears local watch history.
        VideoLookHistoryDao.getInstance().insertHistory(new VideoLookHistoryEntry(7, 1, "片名", "", 0));

        // The settings row is found by its label, starting from tv1's root view, and its tap is
        // opened as a SettingActivity.
        SettingActivity setting = MineFragmentTest.open(main, row(view(main, R.id.tv1).getRootView(), main.getString(R.string.text_mine_setting)), SettingActivity.class);
        setting.findViewById(R.id.bt_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button is taken as the second child of the row holding that label text.
        // Idling the looper before and after lets the dialog appear and its click handler run.
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(setting.isFinishing());
        assertFalse(AdPrefs.isLogin());
        assertEquals("", AdPrefs.getToken());
        assertTrue(VideoLookHistoryDao.getInstance().queryHistory().isEmpty());
        view(main, R.id.tv_name).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
