/*
 * Robolectric tests of the watch history screen, which is backed by the local VideoLookHistoryDao.
 * Each test clears the table, inserts rows through the dao, builds HistoryActivity and reads its
 * binding after idling the main looper, so the load has run. One test drives edit mode, selection
 * and deletion and checks both the view model and the database. The other opens a video from the
 * list and checks that the list is read again when the result comes back.
 */
package com.evvitor.chitu.ui.mine.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evvitor.chitu.data.db.VideoLookHistoryDao;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;
import com.evvitor.chitu.databinding.ActivityHistoryBinding;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The local watch history: listed newest first, ticked and deleted, opened and reloaded. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private final VideoLookHistoryDao dao = VideoLookHistoryDao.getInstance();

    @Before
    public void clear() {
        // Clearing before each test keeps rows left in the table from earlier runs out of the
        // counts below.
        dao.clearHistory();
    }

    private ActivityHistoryBinding open(HistoryActivity activity) {
        // Idling the main looper runs the posted load, so the list is filled when the binding is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void rowsAreListedThenTickedRowsDeletedFromListAndDatabase() {
        // Id 2 is inserted after id 1 and must come first, which the check on the first item below
        // confirms.
        dao.insertHistory(new VideoLookHistoryEntry(1, 0, "长河落日", "", 1));
        dao.insertHistory(new VideoLookHistoryEntry(2, 0, "星际迷航", "", 1));
        ActivityHistoryBinding b = open(Robolectric.buildActivity(HistoryActivity.class).setup().get());
        HistoryViewModel vm = b.getViewModel();

        assertEquals(2, b.rvList.getAdapter().getItemCount());
        assertEquals(2, vm.historyItems.get(0).entry.getId());

        // a select-all left by leaving edit mode starts over when edit mode comes back
        b.actionbar.layoutActionbarRightIcon.performClick();
        vm.selectAllCommand.execute();
        b.actionbar.layoutActionbarRightIcon.performClick();
        b.actionbar.layoutActionbarRightIcon.performClick();
        assertTrue(vm.editMode.get());
        // The first child is the row with id 2, so id 1 is the row that must remain.
        b.rvList.getChildAt(0).performClick();
        vm.deleteCommand.execute();
        assertEquals(1, vm.historyItems.size());
        assertEquals(1, dao.queryHistory().size());
        assertEquals(1, dao.queryHistory().get(0).getId());

        // Deleting every row also leaves edit mode and hides the left action.
        vm.selectAllCommand.execute();
        vm.deleteCommand.execute();
        assertTrue(dao.queryHistory().isEmpty());
        assertFalse(vm.editMode.get());
        assertFalse(vm.leftVisible.get());
    }

    @Test
    public void tapOpensTheVideoAndTheListReloadsOnReturn() {
        dao.insertHistory(new VideoLookHistoryEntry(3, 0, "夜行动物", "", 1));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryViewModel vm = open(activity).getViewModel();

        // itemClick starts the detail screen for a result, with the entry's id as the id extra.
        vm.historyItems.get(0).itemClick.execute();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VideoPlayDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.intent.getIntExtra("id", 0));

        // A row added while away must appear after return even with RESULT_CANCELED: two rows,
        // newest id 4 first.
        dao.insertHistory(new VideoLookHistoryEntry(4, 0, "新片", "", 1));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals(2, vm.historyItems.size());
        assertEquals(4, vm.historyItems.get(0).entry.getId());
    }
}
