/*
 * One Robolectric test checks that pull to refresh on the feedback record screen brings in
 * feedback submitted after the screen opened, while keeping the earlier rows. send posts feedback
 * straight through the repository and blocks on the reply, so each entry exists on the backend
 * before the screen loads or refreshes. listed scans the view model's items for one exact text.
 */
package com.evvitor.chitu.ui.mine.feedback;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.databinding.ActivityFeedbackRecordBinding;
import com.od.base.HomeListItemViewModel;
import com.od.config.AdPrefs;
import com.od.config.ApiClient;
import com.od.feedback.FeedbackRecordItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The feedback records: pull to refresh brings in feedback sent since, without losing the list. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AdPrefs.setToken("t1");
        AdPrefs.setLogin(true);
    }

    /**
     * Unique text from nanoTime; blockingGet makes the submit synchronous, and the test stops here
     * if the reply is not ok.
     */
    private static String send() {
        String text = "反馈 " + System.nanoTime();
        Map<String, Object> map = new HashMap<>();
        map.put("content", text);
        map.put("flag", 1);
        assertTrue(ApiClient.provideRepository().getFeedBackSubmit(map).blockingGet().isOk());
        return text;
    }

    /**
     * Each item is cast to FeedbackRecordItem, so an item of any other type in the list throws
     * ClassCastException.
     */
    private static boolean listed(FeedbackRecordViewModel vm, String text) {
        for (HomeListItemViewModel item : vm.items) {
            if (text.equals(((FeedbackRecordItem) item).entry.getContent())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pullToRefreshListsNewFeedbackAndKeepsTheRecords() throws Exception {
        String first = send();
        FeedbackRecordActivity activity = Robolectric.buildActivity(FeedbackRecordActivity.class).setup().get();
        ActivityFeedbackRecordBinding b = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        FeedbackRecordViewModel vm = b.getViewModel();
        // Waits for the first load before the row count is taken, so the count includes the first
        // entry.
        assertTrue(Backend.await(() -> listed(vm, first)));
        int shown = vm.items.size();

        String second = send();
        // autoRefresh starts a refresh in the same way as a user pulling the list down.
        b.refreshLayout.autoRefresh();
        assertTrue(Backend.await(() -> listed(vm, second)));
        assertTrue(vm.hasData.get());
        assertTrue(listed(vm, first));
        // The refresh must not append a second copy of the list: with 5 rows shown before, at most
        // 6 may be shown after, so a repeated page makes this fail.
        assertTrue(vm.items.size() <= shown + 1);
    }
}
