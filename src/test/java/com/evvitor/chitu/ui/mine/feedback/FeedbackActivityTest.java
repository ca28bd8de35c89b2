/*
 * Robolectric tests that drive the feedback screen through its data-binding view model, against
 * the backend that setUp starts with a stored token and login flag. The helper binding reads the
 * binding of the layout root, and open builds the activity and waits until its type list is
 * filled, so every test can index types by position. The main test sends text, a type and a picked
 * picture, then follows the records link into the record screen and from one record into the photo
 * viewer. The other two tests check that a tap on a checkbox selects one type and that blank text
 * is refused before any request.
 */
package com.evvitor.chitu.ui.mine.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.databinding.ActivityFeedbackBinding;
import com.evvitor.chitu.databinding.ActivityFeedbackBindingImpl;
import com.evvitor.chitu.databinding.ActivityFeedbackRecordBinding;
import com.evvitor.chitu.ui.mine.hdsphotoview.HdsPhotoActivity;
import com.od.config.AdPrefs;
import com.od.feedback.FeedbackRecordItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Base64;

/** Feedback against the stand-in: sent with type and picture, then shown in the records; empty text refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /** A 1x1 PNG, the picture picked from the gallery. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * Runs before each test, so the backend is up and AdPrefs holds a token and the logged-in flag
     * before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        AdPrefs.setToken("t1");
        AdPrefs.setLogin(true);
    }

    /**
     * The layout root is the first child of android.R.id.content, and T is inferred from the
     * assignment, so asking for the wrong binding type fails with a ClassCastException where the
     * result is assigned.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opened as the mine tab does, with its types loaded. */
    private static FeedbackActivity open() throws Exception {
        // setup() takes the activity through create, start and resume, so the view model has begun
        // loading its types when this returns.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("flag", 2)).setup().get();
        FeedbackViewModel vm = FeedbackActivityTest.<ActivityFeedbackBinding>binding(activity).getViewModel();
        // Later steps read images by position 0 to 2, so without this wait they could throw
        // IndexOutOfBoundsException while the types are still loading.
        assertTrue(Backend.await(() -> !vm.images.isEmpty()));
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackWithTypeAndPictureIsSentThenListedInTheRecords() throws Exception {
        FeedbackActivity activity = open();
        ActivityFeedbackBinding b = binding(activity);
        FeedbackViewModel vm = b.getViewModel();
        // The nanoTime suffix keeps the text unique from run to run, so the lookup in the records
        // further down finds this submission and not an older one with the same words.
        String text = "播放到一半卡住 " + System.nanoTime();

        b.etInput.setText(text);
        // Running the click action of the type at index 1 makes its name the selectedItem, which
        // is the type sent with the feedback.
        vm.images.get(1).clickAction.execute();
        assertEquals(vm.images.get(1).typeEntry.getName(), vm.selectedItem.get());

        // The permission is granted first so that the command's next started activity for result
        // is the ACTION_PICK intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        vm.layoutSelectCommand.execute();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The decoded bytes are registered for the content Uri, so the activity can open the
        // picture through its ContentResolver once the result is delivered.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(Base64.getDecoder().decode(PNG)));
        // Delivers RESULT_OK with the Uri as data to the pick request, the way the gallery returns
        // a choice.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(vm.imageSelected.get());
        // imageSelected is true at once, but imageUrl is filled in asynchronously, so the test
        // waits for it before submitting; the same URL is compared with the record's img later on.
        assertTrue(Backend.await(() -> vm.imageUrl != null));

        ((ActivityFeedbackBindingImpl) b).btnSubmit.performClick();
        assertTrue(Backend.await(() -> "提交成功".equals(vm.toastEvent.getValue())));

        // Robolectric records the started intent without launching it, so the record screen is
        // built by hand from that captured intent.
        b.actionbar.rightTitle.performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackRecordActivity.class.getName(), records.getComponent().getClassName());
        FeedbackRecordActivity recordActivity = Robolectric.buildActivity(FeedbackRecordActivity.class, records).setup().get();
        ActivityFeedbackRecordBinding rb = binding(recordActivity);
        FeedbackRecordViewModel rvm = rb.getViewModel();
        assertTrue(Backend.await(() -> rvm.hasData.get()));
        // Each item is cast to FeedbackRecordItem and matched on the unique text; orElse(null)
        // lets assertNotNull report a missing record rather than throwing.
        FeedbackRecordItem mine = (FeedbackRecordItem) rvm.items.stream()
                .filter(i -> text.equals(((FeedbackRecordItem) i).entry.getContent())).findFirst().orElse(null);
        assertNotNull(mine);
        assertEquals(vm.imageUrl, mine.entry.getImg());
        assertTrue(mine.hasImage.get());

        // A record with a picture opens the photo viewer, and the viewer gets the same uploaded
        // URL as its imgUrl extra.
        mine.clickAction.execute();
        Intent photo = shadowOf(recordActivity).getNextStartedActivity();
        assertEquals(HdsPhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(vm.imageUrl, photo.getStringExtra("imgUrl"));
    }

    @Test
    public void aTapOnATypesCheckBoxSelectsThatTypeAlone() throws Exception {
        ActivityFeedbackBindingImpl b = binding(open());
        FeedbackViewModel vm = b.getViewModel();
        RecyclerView types = b.recyclerView;
        // Measuring and laying out at 1000 by 1000 creates the view holders; without a layout,
        // findViewHolderForAdapterPosition returns null.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        // Type 0 is selected first, so the test can show that a tap on row 2 clears it.
        vm.images.get(0).clickAction.execute();
        View row = types.findViewHolderForAdapterPosition(2).itemView;
        View box = ((ViewGroup) row).getChildAt(0);
        // getLeft and getTop are relative to the row, so this point is the centre of the checkbox
        // in the row's own coordinates.
        float x = box.getLeft() + box.getWidth() / 2f;
        float y = box.getTop() + box.getHeight() / 2f;
        // A down and up pair sent through the row's dispatch reaches the checkbox the way a finger
        // tap does, which a performClick on the row would not test.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click handling that the touch posted before the asserts
        // read the state.
        shadowOf(Looper.getMainLooper()).idle();
        // the type sent with the feedback
        assertEquals(vm.images.get(2).typeEntry.getName(), vm.selectedItem.get());
        assertFalse(vm.images.get(0).selected.get());
    }

    @Test
    public void blankTextIsRefusedAndNothingIsSent() throws Exception {
        FeedbackActivity activity = open();
        ActivityFeedbackBinding b = binding(activity);
        // Whitespace-only text has to be refused like empty text, so the check must look past
        // spaces.
        b.etInput.setText("   ");
        ((ActivityFeedbackBindingImpl) b).btnSubmit.performClick();
        assertEquals("请输入您的意见", b.getViewModel().toastEvent.getValue());
        // a sent request would have shown the loading dialog first
        assertNull(ShadowDialog.getLatestDialog());
    }
}
