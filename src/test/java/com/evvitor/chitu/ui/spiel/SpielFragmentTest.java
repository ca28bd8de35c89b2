/*
 * Exercises the invite fragment, SpielFragment, in its three hosts: the fourth tab of
 * MainActivity, ContainerActivity given the fragment's name and an isShow argument, and
 * ExtensionShareActivity. setUp starts the backend and stores token t1 and the logged-in flag in
 * AdPrefs before any activity is built, so the fragment loads as user demo; the logged-out test
 * clears the flag before building. loaded() waits for codeText to be set, taken as the moment the
 * invite data has arrived, and each test reads the views only after it.
 */
package com.evvitor.chitu.ui.spiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvitor.chitu.Backend;
import com.evvitor.chitu.databinding.ActivityExtensionRecordBinding;
import com.evvitor.chitu.databinding.FragmentSpielBinding;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.mine.share.ExtenSionRecordViewModel;
import com.evvitor.chitu.ui.mine.share.ExtensionRecordActivity;
import com.evvitor.chitu.ui.mine.share.ExtensionShareActivity;
import com.evvitor.chitu.ui.dialog.SharePop;
import com.mvvm.melib.base.ContainerActivity;
import com.od.share.ShareFiles;
import com.od.config.AdPrefs;
import com.od.config.ConfigSync;
import com.shuangy.syspba.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

/** The invite screen against the stand-in (demo user, who invited 小明): code, rules, count and records. */
@RunWith(RobolectricTestRunner.class)
public class SpielFragmentTest {
    /**
     * Set by inviteTab() and read afterwards for the activities the tab starts.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AdPrefs.setToken("t1");
        AdPrefs.setLogin(true);
    }

    private static FragmentSpielBinding loaded(Fragment fragment) throws Exception {
        FragmentSpielBinding b = DataBindingUtil.getBinding(fragment.getView());
        assertTrue(Backend.await(() -> b.getViewModel().codeText.get() != null));
        return b;
    }

    /** The fourth tab of the main screen, loaded. */
    private FragmentSpielBinding inviteTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is clicked before tabs.get(3) is read, as a user would reach it.
        main.findViewById(R.id.tab_spiel).performClick();
        return loaded(main.tabs.get(3).getFragment());
    }

    @Test
    public void inviteTabShowsCodeRulesAndCountAndOpensTheRecords() throws Exception {
        FragmentSpielBinding b = inviteTab();

        // The code ABC123 ends tv1, the invited count shows 1, the code image is drawn, two rule
        // rows are added, and the tab host hides the back button.
        assertTrue(b.tv1.getText().toString().endsWith("ABC123"));
        assertTrue(b.tvInvited.getText().toString().contains("1"));
        assertEquals(View.VISIBLE, b.ivCode.getVisibility());
        assertNotNull(b.ivCode.getDrawable());
        assertEquals(2, b.llAdd.getChildCount());
        assertEquals(View.GONE, b.actionbar.layoutActionbarBack.getVisibility());

        // The action bar's right title opens the records screen, whose first record is 小明.
        b.actionbar.rightTitle.performClick();
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(ExtensionRecordActivity.class.getName(), records.getComponent().getClassName());
        ExtensionRecordActivity activity = Robolectric.buildActivity(ExtensionRecordActivity.class, records).setup().get();
        ActivityExtensionRecordBinding rb = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        ExtenSionRecordViewModel vm = rb.getViewModel();
        assertTrue(Backend.await(() -> !vm.recordItems.isEmpty()));
        assertEquals("小明", vm.recordItems.get(0).entry.getNickname());
        assertEquals(false, vm.showEmpty.get());
        // A refresh shows the loading dialog; once it closes there is still one record, so a
        // refresh replaces the list rather than appending to it.
        vm.refreshCommand.execute();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(Backend.await(() -> !loading.isShowing()));
        assertEquals(1, vm.recordItems.size());
    }

    @Test
    public void minesContainerAndTheSharePageHostItWithTheirBackButton() throws Exception {
        Bundle args = new Bundle();
        // With isShow true the container host shows the back button, while ExtensionShareActivity
        // hosts the same fragment with it hidden.
        args.putBoolean("isShow", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, SpielFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, args);
        FragmentActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        FragmentSpielBinding b = loaded(container.getSupportFragmentManager().getFragments().get(0));
        assertEquals(View.VISIBLE, b.actionbar.layoutActionbarBack.getVisibility());

        ActivityController<ExtensionShareActivity> controller = Robolectric.buildActivity(ExtensionShareActivity.class).setup();
        FragmentSpielBinding s = loaded(controller.get().fragment);
        assertTrue(s.tv1.getText().toString().endsWith("ABC123"));
        assertEquals(View.GONE, s.actionbar.layoutActionbarBack.getVisibility());
        // recreated, the page the fragment manager brings back is the only one
        ExtensionShareActivity share = controller.recreate().get();
        // Equality with a one-element list fails if recreation leaves a restored copy beside a new
        // fragment.
        assertEquals(Collections.singletonList(share.fragment), share.getSupportFragmentManager().getFragments());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharePosterIsBuiltThenSharedAndTheLinkOpened() throws Exception {
        ConfigSync.fetchInitConfig(""); // as the splash does: the poster's picture comes with the stand-in's config
        assertTrue(Backend.await(() -> !AdPrefs.getSharePicUrl().isEmpty()));
        // Deleting the poster first means the non-empty file checked below was written by this
        // tab's load.
        new File(ShareFiles.directory, ShareFiles.fileName).delete();
        FragmentSpielBinding b = inviteTab();
        assertTrue(Backend.await(() -> new File(ShareFiles.directory, ShareFiles.fileName).length() > 0));

        // Share opens a SharePop whose WeChat row starts an activity from main; the copy row, on a
        // second share, starts one from the application whose link ends code=ABC123.
        b.tvShare.performClick();
        SharePop pop = (SharePop) ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        pop.llWx.performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());

        b.tvShare.performClick();
        pop.llCopy.performClick();
        // The link's start is read from the application's shadow, not from main.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(link.getDataString().endsWith("code=ABC123"));
    }

    @Test
    public void loggedOutHidesTheCodeAndShareOpensTheLoginPage() throws Exception {
        // The flag is cleared before the tab is built, so the fragment loads logged out: no code
        // image, and share sends an ACTION_VIEW intent instead of opening SharePop.
        AdPrefs.setLogin(false);
        FragmentSpielBinding b = inviteTab();

        assertEquals(View.GONE, b.ivCode.getVisibility());
        b.tvShare.performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, login.getAction());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SharePop);
    }
}
