/*
 * Hosts the watch-history list. BaseActivity inflates activity_history and builds HistoryViewModel
 * through initViewModel. initData triggers the first load from the database. initViewObservable
 * listens for openDetailEvent and opens the video detail screen with the chosen id. When a result
 * comes back with request code 1, the list is reloaded so it reflects the latest history.
 */
package com.evvitor.chitu.ui.mine.history;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.od.utils.ActivityHelper;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityHistoryBinding;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> {
    private void openVideoDetail(Integer id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        // The id travels in a Bundle under the key "id", which the detail screen reads.
        startActivityForResult(VideoPlayDetailActivity.class,bundle);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to this activity's lifecycle, so events are delivered only while
        // it is active.
        viewModel.openDetailEvent.observe(this, id -> openVideoDetail(id));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 triggers a reload. Results with any other code leave the list as it
        // was.
        if (requestCode == 1) {
            viewModel.loadHistory();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
    }

    @Override
    public int initVariableId() {
        // Returns 3, the same variable id that HistoryViewModel and ExtenSionRecordViewModel pass
        // to ItemBinding.of.
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_history;
    }

    @Override
    public HistoryViewModel initViewModel() {
        return new HistoryViewModel
                (BaseApplication.getInstance(), ApiClient.provideRepository());
    }
}
