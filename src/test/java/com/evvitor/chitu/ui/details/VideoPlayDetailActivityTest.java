package com.evvitor.chitu.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.data.beans.VideoBean;
import com.evvitor.chitu.databinding.ActivityVideoPlayDetailBinding;
import com.evvitor.chitu.databinding.ActivityVideoPlayDetailBindingImpl;
import com.evvitor.chitu.ui.dialog.BarrageHorizonalDialog;
import com.evvitor.chitu.ui.dialog.ShareDialog;
import com.evvitor.chitu.ui.dialog.SlideCheckDg;
import com.od.comment.CommentItem;
import com.od.config.AdPrefs;
import com.shuangy.syspba.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/** The detail screen opened with a video id, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayDetailActivityTest {
    /**
     * Set by open(); they stay null until a test calls it.
     */
    private VideoPlayDetailActivity activity;
    private VideoPlayDetailViewModel vm;
    private ActivityVideoPlayDetailBinding binding;

    /**
     * Kept so tearDown can destroy the same screen that open() built.
     */
    private ActivityController<VideoPlayDetailActivity> controller;

    /** Ends the screen's bus subscriptions, as leaving it does. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Backend is started before any screen exists, because creating the screen already sends
     * requests. Token "t1", logged-in and user id 1 are the defaults. Tests that need a guest or
     * another user overwrite them before calling open().
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        AdPrefs.setToken("t1");
        AdPrefs.setLogin(true);
        AdPrefs.setUserId(1);
    }

    /**
     * The screen reads the video id from the "id" extra. setup() takes the activity through
     * create, start and resume, so the first requests are already sent when it returns.
     */
    private void open(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayDetailActivity.class).putExtra("id", id);
        controller = Robolectric.buildActivity(VideoPlayDetailActivity.class, intent).setup();
        activity = controller.get();
        vm = (VideoPlayDetailViewModel) get(activity, "viewModel");
        binding = (ActivityVideoPlayDetailBinding) get(activity, "binding");
        // Every test starts only after the detail entity is loaded; if the server never answers,
        // the test fails here before its own steps.
        assertTrue(Backend.await(() -> vm.entity != null));
    }

    /** The base activity's protected model and binding. */
    private static Object get(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    private VideoPlayerView player() {
        return binding.exoPlayContextId;
    }

    /**
     * A toast with a custom view gives its text through the view's android.R.id.message TextView,
     * and returns null if that view is absent. A plain toast, or no toast at all, falls back to
     * the text ShadowToast recorded.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void infoAndEpisodesLoadAndTheFirstEpisodePlays() throws Exception {
        // Video 4 has four episodes in comicList; the first is checked on load.
        open(4);
        assertEquals("山海情缘", ((ActivityVideoPlayDetailBindingImpl) binding).tvTitleBar.getText().toString());
        assertEquals(4, vm.comicList.size());
        assertTrue(vm.comicList.get(0).check.get());
        // The subscribe state and the related list arrive by their own requests after the entity,
        // so they are awaited rather than read at once.
        assertTrue(Backend.await(() -> vm.subscribe.get() && !vm.relatedList.isEmpty()));
        // The first episode's play URL, /v/401.mp4, is fetched and handed to the player without
        // any tap.
        assertTrue(Backend.await(() -> "http://127.0.0.1:18080/v/401.mp4".equals(player().getVideoUrl())));
        assertTrue(player().isPlaying());
    }

    @Test
    public void aPickedEpisodePlaysItsUrlAndAFailedPlayUrlLeavesThePlayerAlone() throws Exception {
        // Video 6 lists its two episodes in varietyList, not comicList.
        open(6);
        assertEquals(2, vm.varietyList.size());
        assertTrue(Backend.await(() -> player().getVideoUrl() != null && player().getVideoUrl().endsWith("/v/601.mp4")));

        // Running the second item's command fetches its URL (/v/602.mp4). It also moves the check
        // mark from item 0 to item 1.
        vm.varietyList.get(1).clickCommand.execute();
        assertTrue(Backend.await(() -> player().getVideoUrl().endsWith("/v/602.mp4")));
        assertTrue(vm.varietyList.get(1).check.get());
        assertFalse(vm.varietyList.get(0).check.get());

        // an episode the server does not know: the answer fails and the player keeps what it had
        vm.videoList.set(0, new VideoBean());
        // The empty VideoBean has no id the server knows, so the play-URL request fails.
        vm.playEpisode(0);
        // A one-element array holds the counter, because a lambda can only change state through an
        // effectively final reference.
        int[] rounds = {0};
        // Nothing is asserted on this wait. The condition turns true on the 41st evaluation, so
        // the call only lets time pass for the failed answer to arrive before the URL is checked.
        Backend.await(() -> ++rounds[0] > 40);
        assertTrue(player().getVideoUrl().endsWith("/v/602.mp4"));
    }

    @Test
    public void aCheckUrlOpensTheStandInsCheckPageAndAfterItsPassTheVideoPlays() throws Exception {
        // Video 3 answers with a check URL: a SlideCheckDg opens instead of playback, with no URL
        // set and the loading image visible.
        open(3);
        assertTrue(Backend.await(() -> ShadowDialog.getLatestDialog() instanceof SlideCheckDg));
        SlideCheckDg check = (SlideCheckDg) ShadowDialog.getLatestDialog();
        assertNull(player().getVideoUrl());
        assertEquals(View.VISIBLE, binding.imgLoading.getVisibility());
        // The dialog's WebView is the first child of its content view; its last loaded URL is the
        // check page, /check/3 with a query string.
        WebView web = (WebView) ((ViewGroup) check.findViewById(android.R.id.content)).getChildAt(0);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page.startsWith("http://127.0.0.1:18080/check/3?"));

        // callBack(0) closes the dialog without starting playback. The idle runs the dismissal
        // posted to the main looper. assertSame shows that no second dialog was opened.
        check.callBack(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(check.isShowing());
        assertSame(check, ShadowDialog.getLatestDialog());

        // what the page's button does: report the pass to its server, then to the app
        HttpURLConnection pass = (HttpURLConnection) new URL(page).openConnection();
        pass.setRequestMethod("POST");
        assertEquals(200, pass.getResponseCode());
        // After the pass, callBack(100) makes the screen fetch the URL again. This time it gets
        // /v/301.mp4, opens no new dialog and hides the loading image.
        check.callBack(100);
        assertTrue(Backend.await(() -> "http://127.0.0.1:18080/v/301.mp4".equals(player().getVideoUrl())));
        assertSame(check, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, binding.imgLoading.getVisibility());
    }

    @Test
    public void vipAsksAGuestToLogInAndMovesAUsersVipOn() throws Exception {
        // An empty token and a logged-out flag make the screen a guest's.
        AdPrefs.setToken("");
        AdPrefs.setLogin(false);
        open(2);
        binding.tvVip.performClick();
        assertTrue(Backend.await(() -> "请先登录".equals(lastToast())));

        // The screen is not reopened: the second click reads the login from AdPrefs at click time
        // and claims the VIP days from the server.
        AdPrefs.setToken("t1");
        AdPrefs.setLogin(true);
        binding.tvVip.performClick();
        // String.valueOf turns a missing toast into "null" so startsWith cannot throw while
        // polling.
        assertTrue(Backend.await(() -> String.valueOf(lastToast()).startsWith("已领取3天会员，有效期至")));
    }

    @Test
    public void collectAndUncollect() throws Exception {
        open(5);
        View collect = binding.ivCollection;
        collect.performClick();
        // getDrawable returns a fresh Drawable on each call, so the icons are compared through
        // their shared constant state. Each click toggles the collection on the server: the first
        // shows the filled icon, the second the outline.
        assertTrue(Backend.await(() -> vm.collectionIcon.get().getConstantState()
                == activity.getDrawable(R.drawable.ic_video_collectioned).getConstantState()));
        collect.performClick();
        assertTrue(Backend.await(() -> vm.collectionIcon.get().getConstantState()
                == activity.getDrawable(R.drawable.ic_video_collection).getConstantState()));
    }

    @Test
    public void anOwnCommentIsDeletedAndAnotherUsersIsReported() throws Exception {
        // The first comment is posted as user 2 with token t2, the second as user 1. The newest
        // comment sits at index 0, so index 0 is user 1's own comment and index 1 user 2's.
        AdPrefs.setToken("t2");
        AdPrefs.setUserId(2);
        open(7);
        // before counts the comments the video already had, so the awaits check growth rather than
        // absolute sizes.
        int before = vm.commentList.size();
        comment("剧情不错");
        assertTrue(Backend.await(() -> vm.commentList.size() == before + 1));
        AdPrefs.setToken("t1");
        AdPrefs.setUserId(1);
        comment("好看");
        assertTrue(Backend.await(() -> vm.commentList.size() == before + 2));
        CommentItem mine = vm.commentList.get(0);
        assertEquals("好看", mine.contentText.get());

        // For user 1's own comment the popup's action reads delete. After the deletion, position 0
        // holds user 2's comment, whose action reads report.
        TextView action = commentAction(0);
        assertEquals(activity.getString(R.string.text_delete), action.getText().toString());
        action.performClick();
        assertTrue(Backend.await(() -> !vm.commentList.contains(mine)));

        TextView report = commentAction(0);
        assertEquals(activity.getString(R.string.text_report), report.getText().toString());
        report.performClick();
        assertTrue(Backend.await(() -> activity.getString(R.string.text_report_success).equals(lastToast())));
    }

    private void comment(String text) {
        // tv1 opens a BarrageHorizonalDialog as the latest dialog; its input text and submit
        // button post the comment.
        binding.tv1.performClick();
        BarrageHorizonalDialog input = (BarrageHorizonalDialog) ShadowDialog.getLatestDialog();
        input.input.setText(text);
        input.submitButton.performClick();
    }

    /** The delete/report action of the comment at position, from its operate popup. */
    private TextView commentAction(int position) {
        // Idling first lets pending list updates reach the adapter. The fixed measure and layout
        // then create view holders, so the holder at position exists for the click.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = binding.rvCommentList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_filter).performClick();
        // Clicking rl_filter shows the adapter's commentPop. Its tv_content label holds the delete
        // or report action, chosen by whether the comment is the current user's.
        PopupWindow pop = ((CommentListAdapter) list.getAdapter()).commentPop;
        return pop.getContentView().findViewById(R.id.tv_content);
    }

    @Test
    public void shareOpensTheShareDialogWithTheServersLink() throws Exception {
        open(2);
        binding.ivShare.performClick();
        assertTrue(Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog));
        // The share URL is the one the server returned for video 2, not one built in the app.
        assertEquals("http://127.0.0.1:18080/s?vod_id=2",
                ((ShareDialog) ShadowDialog.getLatestDialog()).shareData.getApp_share_url());
    }

    @Test
    public void aPlaybackProblemIsReportedOnlyWithText() throws Exception {
        open(1);
        // The feedback popup is the latest PopupWindow the application shadow recorded.
        binding.ivFeedback.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        View submit = pop.getContentView().findViewById(R.id.tv_feedback_submit);
        // With the input empty, submit only toasts a prompt and leaves the popup open.
        submit.performClick();
        assertEquals("请输入您的意见", lastToast());
        assertTrue(pop.isShowing());

        ((EditText) pop.getContentView().findViewById(R.id.et_input)).setText("卡顿");
        // With text, the popup closes at once, before the server answers; the success toast comes
        // after the request, so it is awaited.
        submit.performClick();
        assertFalse(pop.isShowing());
        assertTrue(Backend.await(() -> activity.getString(R.string.text_feedback_success).equals(lastToast())));
    }

    @Test
    public void urgeAnUpdateToastsTheServersAnswer() throws Exception {
        // Urging an update toasts the text the server answered for video 8.
        open(8);
        ((ActivityVideoPlayDetailBindingImpl) binding).tvUpdate.performClick();
        assertTrue(Backend.await(() -> "催更成功".equals(lastToast())));
    }
}
