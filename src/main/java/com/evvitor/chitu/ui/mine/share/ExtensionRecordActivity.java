/*
 * Hosts the promotion record list. BaseActivity inflates activity_extension_record and creates
 * ExtenSionRecordViewModel with the repository from ApiClient. initData then starts the first
 * loadRecords call, which fills the list.
 */
package com.evvitor.chitu.ui.mine.share;

import android.os.Bundle;

import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.od.utils.ActivityHelper;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityExtensionRecordBinding;

public class ExtensionRecordActivity extends BaseActivity<ActivityExtensionRecordBinding,ExtenSionRecordViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadRecords();
    }

    @Override
    public int initVariableId() {
        // Must match the variable id 3 that ExtenSionRecordViewModel uses for its item binding.
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extension_record;
    }

    @Override
    public ExtenSionRecordViewModel initViewModel() {
        return new ExtenSionRecordViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }
}
