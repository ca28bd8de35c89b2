package com.evvitor.chitu.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.mine.collection.CollectionActivity;
import com.evvitor.chitu.ui.mine.download.DownloadActivity;
import com.evvitor.chitu.ui.mine.feedback.FeedbackActivity;
import com.evvitor.chitu.ui.mine.history.HistoryActivity;
import com.evvitor.chitu.ui.spiel.SpielFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mvvm.melib.base.ContainerActivity;
import com.od.config.AdPrefs;
import com.od.util.DateUtil;
import com.shuangy.syspba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import host.StartHost;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsTheProfileOfTheServer() throws Exception {
        MainActivity main = launchMain();
        // another device enters this user's invite code: one invite and a day of VIP
        String guest = post("/api/user/init", "").getAsJsonObject("user_info").get("token").getAsString();
        // The guest posts this user's invite code, which is fetched with the app's own token. The
        // profile is then read back from the server so the header is compared with live values
        // rather than fixed ones.
        post("/api/invite/add_code", guest, "code=" + post("/api/invite/get_code", AdPrefs.getToken()).get("code").getAsString());
        JsonObject me = post("/api/user/info", AdPrefs.getToken());

        // showMine runs after the invite, so the tab's first load already includes it.
        showMine(main);
        assertEquals(me.get("nickname").getAsString(), text(main, R.id.tv_name));
        assertEquals("ID:" + me.get("user_id").getAsInt(), text(main, R.id.tv_id));
        TextView vip = view(main, R.id.tv_vip);
        assertEquals(View.VISIBLE, vip.getVisibility());
        // svip_validity is in seconds and is multiplied by 1000 before formatting; for example, 5
        // becomes 5000 ms.
        assertEquals("VIP:" + DateUtil.formatMillis(me.get("svip_validity").getAsLong() * 1000L), vip.getText().toString());
        // The share count has no id of its own. It is taken as the second child of tv1's parent,
        // and after the single invite it must read 1.
        TextView shareNum = (TextView) ((ViewGroup) view(main, R.id.tv1).getParent()).getChildAt(1);
        assertEquals(main.getString(R.string.str_sharenum, "1"), shareNum.getText().toString());
    }

    @Test
    public void tappingTheIdCopiesIt() throws Exception {
        MainActivity main = showMine(launchMain());
        // After the tap, the clipboard's first item must equal the user id kept in AdPrefs.
        view(main, R.id.tv_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AdPrefs.getUserId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inviteCodeIsSentOnlyWhenEntered() throws Exception {
        MainActivity main = showMine(launchMain());
        String inviter = post("/api/user/init", "").getAsJsonObject("user_info").get("token").getAsString();
        String code = post("/api/invite/get_code", inviter).get("code").getAsString();

        // An empty code is entered first, then a real one. Exactly one toast must have been shown
        // afterwards, so only the real code produced a toast.
        enterInviteCode(main, "");
        enterInviteCode(main, code);
        assertTrue(Backend.await(() -> "填写成功".equals(lastToast())));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        MainActivity main = showMine(launchMain());
        // Rows are looked up by label text within the fragment's whole view.
        View mine = main.tabs.get(4).getFragment().requireView();
        Object[][] rows = {{main.getString(R.string.text_mine_download), DownloadActivity.class},
                {main.getString(R.string.text_mine_history), HistoryActivity.class}, {"我的收藏", CollectionActivity.class},
                {"意见反馈", FeedbackActivity.class}, {main.getString(R.string.text_mine_setting), SettingActivity.class},
                {main.getString(R.string.str_mine_extension), ContainerActivity.class}};
        // next keeps the intent of the last row, the extension row, for the checks after the loop.
        Intent next = null;
        for (Object[] row : rows) {
            row(mine, (String) row[0]).performClick();
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // The feedback row must also pass a flag extra of 2.
            if (row[1] == FeedbackActivity.class) {
                assertEquals(2, next.getIntExtra("flag", 0));
            }
        }
        // The extension row opens ContainerActivity hosting SpielFragment, named by canonical
        // name, with isShow true in its bundle.
        assertEquals(SpielFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        assertTrue(next.getBundleExtra(ContainerActivity.BUNDLE).getBoolean("isShow"));
    }

    private static void enterInviteCode(MainActivity main, String code) {
        // tv1 opens the invite popup. The code is typed into it and confirmed even when it is
        // empty.
        view(main, R.id.tv1).performClick();
        View pop = lastWindow();
        ((EditText) pop.findViewById(R.id.et_invite_code)).setText(code);
        pop.findViewById(R.id.tv_confirm).performClick();
    }

    /** Starts the app (a new guest on the stand-in) and returns its main screen. */
    public static MainActivity launchMain() throws Exception {
        // Backend.start runs before StartHost.launch. The last activity the launch reached is
        // taken as the main screen, and the cast throws if the launch ended on another activity.
        Backend.start();
        List<Activity> reached = StartHost.launch(StartHost.LAUNCHER);
        return (MainActivity) reached.get(reached.size() - 1);
    }

    /** Taps the mine tab and waits for its profile request to answer. */
    public static MainActivity showMine(MainActivity main) throws Exception {
        // A non-empty name text is taken as the sign that the profile answer has been applied.
        main.findViewById(R.id.tab_mine).performClick();
        assertTrue(Backend.await(() -> !text(main, R.id.tv_name).isEmpty()));
        return main;
    }

    public static <T extends View> T view(MainActivity main, int id) {
        // Tab index 4 is the mine tab. requireView throws if its fragment has no view yet, which
        // is why the tests call these after showMine.
        return main.tabs.get(4).getFragment().requireView().findViewById(id);
    }

    public static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    /** Taps a view of the activity and builds the activity it starts with the intent it gives. */
    public static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        // The started intent is checked for the expected class before Robolectric builds and sets
        // up that activity with it. That way any extras the tap added reach the new screen.
        view.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The row (parent view) holding the text view that shows text. */
    public static ViewGroup row(View root, String text) {
        // Depth-first search. A TextView whose text equals the string returns its parent.
        // Otherwise the children are searched in order, the first match wins, and null means no
        // match. contentEquals lets styled text match a plain String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (ViewGroup) root.getParent();
        }
        // The loop condition also acts as the type check, so a view that is neither a group nor a
        // match ends with null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ViewGroup found = row(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The root view of the window shown last (a popup). */
    public static View lastWindow() {
        // Popups are separate windows, so this takes the root of the newest one listed by
        // WindowManagerGlobal. It relies on the popup being the latest window added.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast without a custom view is read through ShadowToast's text. One with its own view
        // is read from the android.R.id.message view inside it, or gives null if there is no such
        // view.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** A request to the stand-in as another device would send it; returns the answer's result. */
    public static JsonObject post(String path, String token, String... form) throws Exception {
        // Each call opens a fresh connection. Setting doOutput makes HttpURLConnection send a
        // POST, and the form parts are joined with & as the body, which is empty when none are
        // given.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.getOutputStream().write(String.join("&", form).getBytes(StandardCharsets.UTF_8));
        JsonElement result = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("result");
        // Only the answer's result field is returned, and only when it is a JSON object; any other
        // kind of result gives null.
        return result.isJsonObject() ? result.getAsJsonObject() : null;
    }
}
