/*
 * Shows the settings screen and carries out the two actions that need confirmation: clearing the
 * cache and logging out. Each of these first opens a dialog bound to the same SettingViewModel.
 * The handlers of switchOffEvent and pushOffEvent close that dialog and do the work only on true.
 * The other rows fire view-model events that this activity turns into the feedback screen or web
 * pages. The dialog field holds at most one dialog at a time.
 */
package com.evvitor.chitu.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CleanUtils;
import com.mvvm.melib.base.BaseApplication;
import com.od.bus.EventBus;
import com.od.config.AdPrefs;
import com.od.config.ApiClient;
import com.od.event.LogoutEvent;
import com.od.util.ToastUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivitySettingBinding;
import com.evvitor.chitu.databinding.DialogSearchCacheClearBinding;
import com.evvitor.chitu.databinding.DialogSettingLogoutBinding;
import com.evvitor.chitu.ui.mine.feedback.FeedbackActivity;
import com.evvitor.chitu.ui.web.WebActivity;

/**
 * 设置: clear cache, feedback, privacy / agreement / about pages, rate, and log out.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    /**
     * The open confirmation dialog, or null; showDialog replaces it and dismissDialog clears it.
     */
    private Dialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SettingViewModel initViewModel() {
        return new SettingViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // The logout button opens its dialog directly instead of going through the view model.
        binding.btSubmit.setOnClickListener(v -> showLogoutDialog());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clearCacheEvent.observe(this, v -> showClearCacheDialog());
        // true is the dialog's confirm button, false its cancel button.
        viewModel.switchOffEvent.observe(this, confirm -> {
            dismissDialog();
            if (confirm) {
                CleanUtils.cleanInternalCache();
                ToastUtil.show("清除成功");
            }
        });
        // Same pattern as the cache dialog: close on either answer, and act only on true.
        viewModel.pushOffEvent.observe(this, confirm -> {
            dismissDialog();
            if (confirm) {
                logout();
            }
        });
        viewModel.feedbackEvent.observe(this, v -> startActivity(new Intent(this, FeedbackActivity.class)));
        // Both pages open WebActivity with a fixed title and a URL read from AdPrefs at tap time,
        // so a URL changed later is picked up.
        viewModel.aboutEvent.observe(this, v -> openWeb("关于我们", AdPrefs.getWebsite()));
        viewModel.userAgreementEvent.observe(this, v -> openWeb("用户协议", AdPrefs.getPrivacyUrl()));
    }

    private void openWeb(String title, String url) {
        Bundle data = new Bundle();
        data.putString("web_title", title);
        data.putString("web_url", url);
        viewModel.startActivity(WebActivity.class, data);
    }

    private void showClearCacheDialog() {
        DialogSearchCacheClearBinding dialogBinding = DialogSearchCacheClearBinding.inflate(getLayoutInflater());
        dialogBinding.setViewModel(viewModel);
        dialogBinding.tvMessage.setText("确定清除缓存吗？");
        showDialog(dialogBinding.getRoot());
    }

    private void showLogoutDialog() {
        DialogSettingLogoutBinding dialogBinding = DialogSettingLogoutBinding.inflate(getLayoutInflater());
        dialogBinding.setViewModel(viewModel);
        dialogBinding.tvMessage.setText("确定退出登录吗？");
        showDialog(dialogBinding.getRoot());
    }

    private void showDialog(View view) {
        // Dismissing first keeps only one dialog open and keeps the field pointing at the one on
        // screen.
        dismissDialog();
        dialog = new Dialog(this, R.style.BaseDialog);
        dialog.setContentView(view);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so no dialog stays attached to the window of a
        // destroyed activity.
        dismissDialog();
        super.onDestroy();
    }

    /**
     * Forgets the logged-in user and token; the mine tab clears the watch history on LogoutEvent.
     */
    private void logout() {
        // Only the login flag, token, nickname and avatar are reset. The prefs change before
        // LogoutEvent is posted, so a listener that reads AdPrefs sees the logged-out state.
        AdPrefs.setLogin(false);
        AdPrefs.setToken("");
        AdPrefs.setNickname("");
        AdPrefs.setAvatarUrl("");
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }
}
