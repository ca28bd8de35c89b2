/*
 * Robolectric tests of the login screen, reached by tapping the name header on the mine tab. An
 * empty password only shows a toast. A wrong password leaves the screen open and the user logged
 * out. The eye icon switches the password field between hidden and visible input types. The right
 * password closes the screen and fills the header from the server. The static login helper replays
 * that successful path so other tests can start from a logged-in user. Both use MineFragmentTest's
 * launch, open and view helpers.
 */
package com.evvitor.chitu.ui.login;

import static com.evvitor.chitu.ui.mine.MineFragmentTest.lastToast;
import static com.evvitor.chitu.ui.mine.MineFragmentTest.text;
import static com.evvitor.chitu.ui.mine.MineFragmentTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.mine.EditMineActivity;
import com.evvitor.chitu.ui.mine.MineFragmentTest;
import com.od.config.AdPrefs;
import com.shuangy.syspba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emptyFieldAndWrongPasswordStayGoodPasswordLogsIn() throws Exception {
        // launchMain starts the app as a new guest. showMine waits until the header's name text is
        // non-empty, so the tap below reaches a header that has already loaded.
        MainActivity main = MineFragmentTest.showMine(MineFragmentTest.launchMain());
        LoginActivity login = MineFragmentTest.open(main, view(main, R.id.tv_name), LoginActivity.class);
        TextView submit = login.findViewById(R.id.bt_submit);

        // With an empty password the button is disabled, but performClick still calls its click
        // listener. The toast check below therefore depends on that listener running.
        type(login, "demo", "");
        assertFalse(submit.isEnabled());
        submit.performClick();
        assertTrue(Backend.await(() -> "请输入密码".equals(lastToast())));

        type(login, "demo", "654321");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // assertTrue around Backend.await fails the test if await returns false, which the test
        // treats as the condition never being met. The same pattern is used for every asynchronous
        // answer below.
        assertTrue(Backend.await(() -> "账号或密码错误".equals(lastToast())));
        assertFalse(login.isFinishing());
        assertFalse(AdPrefs.isLogin());

        EditText password = login.findViewById(R.id.et_password);
        // Each tap of the eye icon flips the field between the visible and hidden password input
        // types, so two taps must bring back the hidden type.
        login.findViewById(R.id.iv_password).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        login.findViewById(R.id.iv_password).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        type(login, "demo", "123456");
        submit.performClick();
        // A successful login shows up as the activity finishing. Only then are the login flag and
        // the header checked, and the header is polled until it shows the server's name for the
        // demo account, with ID:1.
        assertTrue(Backend.await(login::isFinishing));
        assertTrue(AdPrefs.isLogin());
        assertTrue(Backend.await(() -> "演示用户".equals(text(main, R.id.tv_name))));
        assertEquals("ID:1", text(main, R.id.tv_id));
        // a logged-in header opens the profile editor instead of the login
        view(main, R.id.tv_name).performClick();
        assertEquals(EditMineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs the stand-in's demo account in through the login screen, from the mine tab. */
    public static void login(MainActivity main) throws Exception {
        // Uses the same credentials as the successful test. It waits for the activity to finish,
        // so callers can rely on the login being complete when this returns.
        LoginActivity login = MineFragmentTest.open(main, view(main, R.id.tv_name), LoginActivity.class);
        type(login, "demo", "123456");
        login.findViewById(R.id.bt_submit).performClick();
        assertTrue(Backend.await(login::isFinishing));
    }

    /**
     * The submit button's enabled state follows what is put in these fields, as the assertions
     * after each call in the test show. Callers tap submit themselves.
     */
    private static void type(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
    }
}
