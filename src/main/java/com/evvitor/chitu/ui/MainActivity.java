/*
 * Hosts five tab pages in one container and switches between them by hiding and showing fragments
 * rather than replacing them, so each page keeps its state. tabs and tabButtons are parallel lists
 * filled by addTab in call order. current is the index on screen, and it is -1 before the first
 * showTab. The flags openedInApp and stopped tell a launch of the app's own activities apart from
 * leaving the app, so onRestart shows a splash ad only after the app was in the background.
 */
package com.evvitor.chitu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.ui.channelcontent.CategoryFragment;
import com.evvitor.chitu.ui.homecontent.HomePageFragment;
import com.evvitor.chitu.ui.mine.MineFragment;
import com.evvitor.chitu.ui.ranklist.RankNumberNewFragment;
import com.evvitor.chitu.ui.spiel.SpielFragment;
import com.evvitor.chitu.widgets.tab.ITabFragment;
import com.lorrirel.so.AdShowHelper;
import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one page per bottom tab, each page an ITabFragment that is shown or hidden.
 */
public class MainActivity extends AppCompatActivity {
    public final List<ITabFragment> tabs = new ArrayList<>();
    private final List<View> tabButtons = new ArrayList<>();
    private int current = -1;
    private boolean stopped;
    private boolean openedInApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a restore, the fragment manager brings back the old pages, but this method always
        // builds new instances. The old ones in main_container are removed first so they do not
        // sit under the new pages. commitNow finishes the removal before the first add.
        if (savedInstanceState != null) {
            FragmentTransaction stale = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.main_container) {
                    stale.remove(restored);
                }
            }
            stale.commitNow();
        }
        addTab(R.id.tab_home, new HomePageFragment());
        addTab(R.id.tab_category, new CategoryFragment());
        addTab(R.id.tab_rank, new RankNumberNewFragment());
        addTab(R.id.tab_spiel, new SpielFragment());
        addTab(R.id.tab_mine, new MineFragment());
        showTab(0);
    }

    private void addTab(int buttonId, ITabFragment tab) {
        // The index is taken before adding, so the first tab is 0 and the fifth is 4. The click
        // listener keeps this index.
        final int index = tabs.size();
        tabs.add(tab);
        View button = findViewById(buttonId);
        button.setOnClickListener(v -> showTab(index));
        tabButtons.add(button);
    }

    public void showTab(int index) {
        // Tapping the tab already on screen does not switch pages; that page gets onMenuItemClick
        // instead.
        if (index == current) {
            tabs.get(index).onMenuItemClick();
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs.get(current).getFragment());
            tabButtons.get(current).setSelected(false);
        }
        Fragment page = tabs.get(index).getFragment();
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.main_container, page);
        }
        // commitNow applies the change at once. Because of that, isAdded is already true the next
        // time this tab is chosen, and the page is shown rather than added a second time.
        transaction.commitNow();
        tabButtons.get(index).setSelected(true);
        current = index;
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity.startActivity also passes through here, so every launch from this screen marks
        // the next stop as in-app.
        openedInApp = true;
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Example: pressing Home stops the activity with openedInApp false, so stopped becomes
        // true and the return shows the ad. Opening a detail screen stops it with openedInApp
        // true, so stopped is false and coming back shows nothing.
        stopped = !openedInApp;
        openedInApp = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the background: the hot-start splash ad, when one is configured.
        if (stopped && AppApplication.adInfoEntry != null && AppApplication.adInfoEntry.getAd_position_1() != null
                && !AppApplication.adInfoEntry.getAd_position_1().isEmpty()) {
            AdShowHelper.rotateMainSplash(this, AppApplication.adInfoEntry.getAd_position_1());
        }
        // Cleared so that the next restart shows the ad only if another background stop happens
        // first.
        stopped = false;
    }
}
