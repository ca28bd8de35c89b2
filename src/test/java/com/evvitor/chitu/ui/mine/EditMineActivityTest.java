/*
 * Robolectric tests of the profile editor. Each starts from the main screen on the mine tab, so
 * saved changes can be checked both in the app and on the server. The first test covers rejecting
 * an empty nickname, choosing a gender in a popup, saving, and reading the gender back after the
 * tab reloads. The second takes a camera photo through the image popup and checks the saved avatar
 * URL. Server state is read with MineFragmentTest.post using the current token.
 */
package com.evvitor.chitu.ui.mine;

import static com.evvitor.chitu.ui.mine.MineFragmentTest.lastToast;
import static com.evvitor.chitu.ui.mine.MineFragmentTest.lastWindow;
import static com.evvitor.chitu.ui.mine.MineFragmentTest.post;
import static com.evvitor.chitu.ui.mine.MineFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.ui.MainActivity;
import com.od.config.AdPrefs;
import com.shuangy.syspba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.StartHost;

@RunWith(RobolectricTestRunner.class)
public class EditMineActivityTest {

    @Test
    public void savedNicknameReachesTheServerAndTheMineTab() throws Exception {
        // The main screen is kept so the mine tab's header can be checked after saving. The editor
        // itself is built without an intent.
        MainActivity main = MineFragmentTest.showMine(MineFragmentTest.launchMain());
        EditMineActivity edit = Robolectric.buildActivity(EditMineActivity.class).setup().get();
        EditText nickname = edit.findViewById(R.id.ed_nickname);

        // An empty nickname must be refused with a toast, and the editor must stay open.
        nickname.setText("");
        edit.findViewById(R.id.right_title).performClick();
        assertTrue(Backend.await(() -> "请输入昵称".equals(lastToast())));
        assertFalse(edit.isFinishing());

        nickname.setText("新昵称");
        // Tapping the gender row opens a popup window, which lastWindow finds as the most recently
        // added window. The main looper is then idled so the chosen value is shown before the
        // assertion.
        edit.findViewById(R.id.tv3).performClick();
        lastWindow().findViewById(R.id.tv_girl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", ((TextView) edit.findViewById(R.id.tv3)).getText().toString());
        edit.findViewById(R.id.right_title).performClick();
        assertTrue(Backend.await(edit::isFinishing));
        // As soon as the editor finishes, the header already shows the new nickname, and the
        // server's user info carries it as well.
        assertEquals("新昵称", text(main, R.id.tv_name));
        assertEquals("新昵称", post("/api/user/info", AdPrefs.getToken()).get("nickname").getAsString());
        // showing the tab again reloads the profile, whose gender must read back as the one chosen
        AdPrefs.setGender("");
        // Switching to tab 0 and back to tab 4 is what triggers the reload.
        main.showTab(0);
        main.showTab(4);
        // The preference was blanked just before, so reading 2 proves the reload wrote it from the
        // server. Picking the popup's tv_girl option is expected to come back as 2.
        assertTrue(Backend.await(() -> "2".equals(AdPrefs.getGender())));
    }

    @Test
    public void cameraPhotoIsUploadedAndSavedAsTheAvatar() throws Exception {
        MineFragmentTest.showMine(MineFragmentTest.launchMain());
        EditMineActivity edit = Robolectric.buildActivity(EditMineActivity.class).setup().get();
        // The first popup is cancelled to check that it closes: after the cancel tap, the last
        // window must be a different view.
        edit.findViewById(R.id.iv_image).performClick();
        View popup = lastWindow();
        popup.findViewById(R.id.tv_cancel).performClick();
        assertNotEquals(popup, lastWindow());
        edit.findViewById(R.id.iv_image).performClick();
        lastWindow().findViewById(R.id.tv_camera).performClick();
        // The camera option must start an image-capture activity for a result. The test answers it
        // with an 8 by 8 bitmap in the data extra.
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // StartHost.settle runs before the save tap, so the work started by the camera result can
        // finish first.
        StartHost.settle();

        ((EditText) edit.findViewById(R.id.ed_nickname)).setText("有头像");
        edit.findViewById(R.id.right_title).performClick();
        assertTrue(Backend.await(edit::isFinishing));
        String pic = post("/api/user/info", AdPrefs.getToken()).get("pic").getAsString();
        // The avatar URL must start with base_url followed by u/, and AdPrefs must hold the same
        // URL. The URL itself is the message if the prefix check fails.
        assertTrue(pic, pic.startsWith(edit.getString(R.string.base_url) + "u/"));
        assertEquals(pic, AdPrefs.getAvatarUrl());
    }
}
