/*
 * Hosts two fragments in a tabbed ViewPager and routes the view model's edit clicks to them. The
 * first page is DownloadVideoFragment and the second is DownloadCompleteFragment. A page change
 * flips the view model's editShownFlag and editHiddenFlag. editClickEvent and editClickEventSecond
 * each pass the current editing flag to the fragment of their page. The two fragment fields are
 * kept pointing at the instances the pager actually shows, so these calls reach fragments on
 * screen.
 */
package com.evvitor.chitu.ui.mine.download;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityDownloadBinding;
import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * 我的下载: tabs "downloading" and "completed", each with its own edit / cancel button.
 */
public class DownloadActivity extends BaseActivity<ActivityDownloadBinding, DownloadViewModel> {
    /**
     * Initial instances for getItem; instantiateItem may swap them for fragments the
     * FragmentManager restored.
     */
    private DownloadVideoFragment videoFragment = new DownloadVideoFragment();
    private DownloadCompleteFragment completeFragment = new DownloadCompleteFragment();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DownloadViewModel initViewModel() {
        return new DownloadViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.leftVisible.set(true);
        viewModel.rightVisible.set(false);
        // Captured once, so getItem only ever returns these first instances.
        Fragment[] pages = {videoFragment, completeFragment};
        String[] titles = {getString(R.string.text_download_downloading), getString(R.string.text_download_completed)};
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page reaches onResume, so
        // DownloadCompleteFragment reloads its list when its tab is selected.
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // FragmentPagerAdapter reuses a fragment already in the FragmentManager before it
                // calls getItem, so after recreation this is the restored instance rather than the
                // one from pages. Storing it keeps the edit calls aimed at the visible fragment.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // There are only two pages, so any position other than 0 is the completed tab.
                if (position == 0) {
                    videoFragment = (DownloadVideoFragment) fragment;
                } else {
                    completeFragment = (DownloadCompleteFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        binding.vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The two flags are always opposite, and they are set only on a page change, not
                // for the starting page.
                viewModel.editShownFlag.set(position == 0);
                viewModel.editHiddenFlag.set(position == 1);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event carries no value; the fragment gets the editing flag as the view model holds
        // it when the event fires.
        viewModel.editClickEvent.observe(this, v -> videoFragment.setEditing(viewModel.editingMode.get()));
        viewModel.editClickEventSecond.observe(this, v -> completeFragment.setEditing(viewModel.editingModeSecond.get()));
    }
}
