/*
 * Shows the user's profile tab and keeps it in sync with login state. It asks the view model for
 * profile data on first init and each time the tab is shown again, and the results reach the
 * layout through the view model's bound fields. Event-bus subscriptions react to login, logout,
 * profile updates and a sticky flag event, and every avatar update reads the stored URL from
 * AdPrefs, falling back to the default drawable. The view model's one-shot events trigger work
 * that needs a view: the invite popup, whose entered code goes back to the view model, and a
 * notification.
 */
package com.evvitor.chitu.ui.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.bus.EventBus;
import com.od.config.AdPrefs;
import com.od.config.ConfigSync;
import com.od.config.NotificationHelper;
import com.od.event.FlagEvent;
import com.od.event.LoginEvent;
import com.od.event.LogoutEvent;
import com.od.event.UserInfoEvent;
import com.od.image.ImageLoader;
import com.od.config.ApiClient;
import com.od.util.StatusBarUtil;
import com.od.gd.StringUtil;
import com.od.util.WindowHelper;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.db.VideoLookHistoryDao;
import com.evvitor.chitu.databinding.FragmentMineBinding;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.evvitor.chitu.ui.dialog.ShowInvitePop;
import com.evvitor.chitu.widgets.tab.ITabFragment;

/**
 * 功能：我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements ITabFragment {

    @Override
    public void onMenuItemClick() {

    }

    @Override
    public void initData() {
        super.initData();
        // Starts the profile request; the fragment never reads the reply directly, because results
        // land in the view model's observable fields that the layout is bound to.
        viewModel.loadUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Redraws the header avatar when the view model asks; an empty stored URL shows the
        // default drawable instead of passing an empty address to the image loader.
        viewModel.refreshAvatarEvent.observe(this, v -> {
            if (!StringUtil.isEmpty(AdPrefs.getAvatarUrl())) {
                ImageLoader.loadImage(getActivity(), AdPrefs.getAvatarUrl(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default, binding.ivHeader,false);
            } else {
                binding.ivHeader.setImageResource(R.drawable.ic_mine_head_default);
            }
        });

        //登录成功的通知
        addSubscribe(EventBus.getDefault().toObservable(LoginEvent.class)
                .subscribe(event ->
                {
                    // Fills the header from stored prefs first so the name and ID appear at once;
                    // the loadUserInfo call below then replaces the nickname with the server's
                    // value once it replies.
                    viewModel.loggedIn.set(true);
                    viewModel.nickname.set(AdPrefs.getNickname());
                    viewModel.userIdText.set("ID:" + AdPrefs.getUserId());
                    if (!StringUtil.isEmpty(AdPrefs.getAvatarUrl())) {
                        ImageLoader.loadImage(getActivity(), AdPrefs.getAvatarUrl(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default, binding.ivHeader,false);
                    } else {
                        binding.ivHeader.setImageResource(R.drawable.ic_mine_head_default);
                    }
                    viewModel.loadUserInfo();
                })
        );

        viewModel.videoDetailEvent.observe(this, v -> {
            // Posts a notification that opens VideoPlayDetailActivity, passing empty title and
            // content strings.
            NotificationHelper.showNotification(getActivity(), VideoPlayDetailActivity.class, "", "", 21365);
        });

        viewModel.noOpEvent.observe(this, v -> {
        });

        // The sticky stream replays the last FlagEvent posted, even one posted before this
        // fragment subscribed, so flagState is correct as soon as the tab is created.
        addSubscribe(EventBus.getDefault().toObservableSticky(FlagEvent.class)
                .subscribe(event ->
                {
                    viewModel.flagState.set(event.getFlag());
                })
        );

        addSubscribe(EventBus.getDefault().toObservable(UserInfoEvent.class)
                .subscribe(event ->
                {
                    // A profile edit only refreshes the nickname and avatar; the login state and
                    // ID text are left as they were.
                    viewModel.nickname.set(AdPrefs.getNickname());
                    if (!StringUtil.isEmpty(AdPrefs.getAvatarUrl())) {
                        ImageLoader.loadImage(getActivity(), AdPrefs.getAvatarUrl(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default, binding.ivHeader,false);
                    } else {
                        binding.ivHeader.setImageResource(R.drawable.ic_mine_head_default);
                    }
                })
        );
        //退出登录
        addSubscribe(EventBus.getDefault().toObservable(LogoutEvent.class)
                .subscribe(event ->
                {
                    // On logout the tab switches to its logged-out state, the local watch history
                    // is cleared and the ad config is fetched again.
                    viewModel.loggedIn.set(false);
                    VideoLookHistoryDao.getInstance().clearHistory();
                    ConfigSync.fetchAdConfig(false, false);
                })
        );


        viewModel.showInvitePopEvent.observe(this, v -> {
            // The popup is anchored at binding.tv1 with no gravity and zero offsets.
            ShowInvitePop showInvitePop = new ShowInvitePop(getActivity());
            showInvitePop.showAtLocation(binding.tv1, Gravity.NO_GRAVITY, 0, 0);
            showInvitePop.setClickListener(new ShowInvitePop.ClickListener() {
                @Override
                public void click(String inputStr) {
                    // Empty input is dropped, so only a non-empty code is sent to the server.
                    if (!inputStr.isEmpty()) {
                        viewModel.submitInviteCode(inputStr);
                    }
                }
            });
        });



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the status bar mode and window style when the fragment is created;
        // onHiddenChanged repeats this whenever the tab is shown again.
        StatusBarUtil.setStatusBarMode(getActivity(), true);
        WindowHelper.applyWindowStyle(getActivity());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs when the fragment is shown or hidden rather than recreated, so showing the tab
        // again reloads the profile and restores the status bar and window style.
        if (!hidden) {
            viewModel.loadUserInfo();
            StatusBarUtil.setStatusBarMode(getActivity(), true);
            WindowHelper.applyWindowStyle(getActivity());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MineViewModel initViewModel() {
        return new MineViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }


}
