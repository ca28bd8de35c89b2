/*
 * Shows the feedback record list with pull-to-refresh. initData sets up the refresh layout and
 * makes the first load with loadRecords(true); each later pull calls loadRecords(false). The view
 * model reports back through three events: a message shown as a toast, a finish signal that stops
 * the refresh animation, and a one-based index that the list scrolls to.
 */
package com.evvitor.chitu.ui.mine.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.od.util.BusRegistrar;
import com.od.util.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityFeedbackRecordBinding;

public class FeedbackRecordActivity extends BaseActivity<ActivityFeedbackRecordBinding, FeedbackRecordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_record;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        setupRefreshLayout();
        // The first load passes true; refreshes from the pull listener pass false.
        viewModel.loadRecords(true);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.messageEvent.observe(this, msg -> showMessage(msg));
        viewModel.finishLoadingEvent.observe(this, v -> finishRefreshing(v));
        //滚动到给定位置（从1开始计数）
        viewModel.firstPageCountEvent.observe(this,  index -> scrollToOneBasedPosition(index));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusRegistrar.register(this);
    }
    @Override
    public FeedbackRecordViewModel initViewModel() {
        return new FeedbackRecordViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    private void showMessage(String msg){
        ToastUtil.show(this,msg);
    }
    /**
     * Stops the pull-to-refresh animation once the view model signals that loading has finished.
     */
    private void finishRefreshing(Void aVoid){
        binding.refreshLayout.finishRefresh();
    }
    private void scrollToOneBasedPosition(Integer index){
        // Converts the one-based index to an adapter position, so index 1 scrolls to position 0.
        // Scrolling happens only with a LinearLayoutManager or a subclass such as
        // GridLayoutManager; any other manager leaves the list where it is.
        int position = index-1;
        RecyclerView.LayoutManager layoutManager = binding.mRv.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager){
            ((LinearLayoutManager) layoutManager).scrollToPosition(position);
        }
    }
    public final void setupRefreshLayout(){
        binding.refreshLayout.setEnableOverScrollBounce(true);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        // Refresh is on and load-more is off, so the only user-triggered load after the first is a
        // pull-down, which calls loadRecords(false).
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        mClassicsHeader.setTextSizeTitle(12);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setTextSizeTitle(12);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadRecords(false);
            }
        });
    }
}
