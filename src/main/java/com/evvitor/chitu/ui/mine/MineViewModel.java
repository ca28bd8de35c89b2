/*
 * Holds the profile tab's state and reacts to its clicks. Bound fields carry login state,
 * nickname, ID, VIP expiry and share texts to the layout, while one-shot events ask the fragment
 * to show the invite popup or to refresh the avatar. loadUserInfo fetches the profile, updates
 * these fields and writes the ad-free, SVIP, gender and birthday values to AdPrefs.
 * submitInviteCode sends an entered code and shows the server's message. Click commands open the
 * related screens.
 */
package com.evvitor.chitu.ui.mine;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.command.BindingCommand;
import com.od.config.AdPrefs;
import com.od.config.AppUtil;
import com.od.config.RetryFunction;
import com.od.config.ApiClient;
import com.od.net.DataRepository;
import com.rx.transform.RxTransformers;
import com.od.util.AppContext;
import com.od.util.DateUtil;
import com.od.util.ToastUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.ApiconfEntry;
import com.evvitor.chitu.data.beans.MineUserInfo;
import com.evvitor.chitu.ui.login.LoginActivity;
import com.evvitor.chitu.ui.mine.collection.CollectionActivity;
import com.evvitor.chitu.ui.mine.download.DownloadActivity;
import com.evvitor.chitu.ui.mine.feedback.FeedbackActivity;
import com.evvitor.chitu.ui.mine.history.HistoryActivity;
import com.evvitor.chitu.ui.spiel.SpielFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineViewModel extends BaseViewModel<DataRepository> {

    /**
     * Static, so a single list is shared by every instance of this view model and outlives each of
     * them.
     */
    public static List<ApiconfEntry> apiconfEntries = new ArrayList<>();
    public ObservableField<Boolean> loggedIn = new ObservableField<>(false);
    public ObservableField<Boolean> svipVisible = new ObservableField<>(false);
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> userIdText = new ObservableField<>();
    public ObservableField<String> vipExpireText = new ObservableField<>();
    public ObservableField<Boolean> flagState = new ObservableField<>(false);
    public SingleLiveEvent<Void> refreshAvatarEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent<Void> showInvitePopEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent<Void> noOpEvent = new SingleLiveEvent<Void>();
    public SingleLiveEvent<Void> videoDetailEvent = new SingleLiveEvent<Void>();
    public ObservableField<Boolean> hintVisible = new ObservableField<>(false);
    /**
     * Starts with a share count of "0" until loadUserInfo formats the count returned by the
     * server.
     */
    public ObservableField<String> shareNumText = new ObservableField<>(AppContext.get().getResources().getString(R.string.str_sharenum, "0"));
    public ObservableField<String> shareTipsText = new ObservableField<>(AppContext.get().getResources().getString(R.string.str_mine_share_tips1));
    public ObservableField<String> shareLabelText = new ObservableField<>("分享可得终身免广告特权>");

    /**
     * Each command links a layout click to a private method below, which starts the matching
     * screen or fires an event.
     */
    public BindingCommand downloadCommand = new BindingCommand<>(() -> openDownload());
    public BindingCommand spielCommand = new BindingCommand<>(() -> openSpiel());
    public BindingCommand feedbackCommand = new BindingCommand<>(() -> openFeedback());
    public BindingCommand historyCommand = new BindingCommand<>(() -> openHistory());
    public BindingCommand invitePopCommand = new BindingCommand<>(() -> showInvitePop());
    public BindingCommand collectionCommand = new BindingCommand<>(() -> openCollection());
    public BindingCommand settingCommand = new BindingCommand<>(() -> openSetting());
    public BindingCommand emptyCommand = new BindingCommand<>(() -> {

    });
    public BindingCommand loginCommand = new BindingCommand<>(() -> openLogin());
    public BindingCommand copyIdCommand = new BindingCommand<>(() -> {
        // Concatenating with "" turns the stored user ID into the text that is copied.
        AppUtil.copyText("" + AdPrefs.getUserId());
    });
    public BindingCommand editMineCommand = new BindingCommand<>(() -> openEditMine());

    public MineViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        // The ID text is filled from prefs when the model is built; the fragment sets it again
        // after a login.
        userIdText.set("ID:" + AdPrefs.getUserId());
        loggedIn.set(false);
    }

    private void openCollection() {
        startActivity(CollectionActivity.class);
    }

    private void openSetting() {
        startActivity(SettingActivity.class);
    }

    private void openLogin() {
        startActivity(LoginActivity.class);
    }

    /**
     * Static helper so the anonymous observers below can add their disposable to this model's
     * subscriptions, tying each request to the model's lifetime.
     */
    public static void bindDisposable(MineViewModel model, Disposable disposable) {
        model.addSubscribe(disposable);
    }

    private void openDownload() {
        startActivity(DownloadActivity.class);
    }

    private void openSpiel() {
        Bundle bundle = new Bundle();
        // The spiel screen runs inside a container activity and receives isShow set to true.
        bundle.putBoolean("isShow", true);
        startContainerActivity(SpielFragment.class.getCanonicalName(), bundle);
    }

    private void openEditMine() {
        startActivity(EditMineActivity.class);
    }

    private void openFeedback() {
        Bundle bundle = new Bundle();
        // Opens feedback with flag 2 in its bundle.
        bundle.putInt("flag", 2);
        startActivity(FeedbackActivity.class, bundle);
    }

    private void openHistory() {
        startActivity(HistoryActivity.class);
    }

    private void showInvitePop() {
        // The view model holds no view, so it only fires an event; the fragment builds and shows
        // the popup.
        showInvitePopEvent.call();
    }

    public void loadUserInfo() {
        // The request is sent with an empty parameter map.
        Map<String, Object> map = new HashMap<>();

        // A failed call is retried as RetryFunction decides, then run on the schedulers set by
        // applySchedulers and passed through handleErrors before reaching the observer below.
        model.getMineUserInfo(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<MineUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        bindDisposable(MineViewModel.this, d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MineUserInfo> response) {
                        // Fields change only when the response is OK and carries a result;
                        // otherwise every value keeps what it showed before.
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                shareNumText.set(AppContext.get().getResources().getString(R.string.str_sharenum, response.getResult().getInvite_num() + ""));

                                // A free time of 0 shows the first share tip; any other value
                                // shows the no-ad label followed by the free time formatted as
                                // seconds.
                                if (response.getResult().getFree_time() == 0) {
                                    shareTipsText.set(AppContext.get().getResources().getString(R.string.str_mine_share_tips1));
                                } else {
                                    shareTipsText.set(AppContext.get().getResources().getString(R.string.str_mine_no_ad_time) + DateUtil.formatSeconds(response.getResult().getFree_time()));
                                }

                                AdPrefs.setFreeTime(response.getResult().getFree_time());
                                // Multiplying by 1000L makes the product a long in milliseconds
                                // before it is compared with the clock; a free time of 0 gives 0
                                // ms, which is already past, so ad-free is set to false.
                                if (response.getResult().getFree_time() * 1000L > System.currentTimeMillis()) {
                                    AdPrefs.setAdFree(true);
                                } else {
                                    AdPrefs.setAdFree(false);
                                }

                                // Expiry text appears only when the validity is non-zero and
                                // is_svip is 1; for example, is_svip 1 with a validity of 0 clears
                                // the text.
                                if (response.getResult().getSvip_validity() != 0 && response.getResult().is_svip() == 1) {
                                    vipExpireText.set("VIP:" + DateUtil.formatMillis(response.getResult().getSvip_validity() * 1000L));
                                } else {
                                    vipExpireText.set("");
                                }

                                if (response.getResult().getFree_time() * 1000L > System.currentTimeMillis()) {
                                    AdPrefs.setAdFree(true);
                                } else {
                                    AdPrefs.setAdFree(false);
                                }
                                AdPrefs.setSvip(response.getResult().is_svip());
                                // The SVIP badge is read back from AdPrefs right after the value
                                // is written there.
                                svipVisible.set(AdPrefs.getSvip() == 1);

                                nickname.set(response.getResult().getNickname());
                                AdPrefs.setProfileUpdated(response.getResult().is_update());

                                // Gender and birthday are stored only when is_update is 1. The
                                // server's gender 0 is stored as "2", 1 as "1", and any other
                                // value as an empty string.
                                if (response.getResult().is_update() == 1) {
                                    String gender = "";
                                    if (response.getResult().getGender() == 0) {
                                        gender = "2";
                                    } else if (response.getResult().getGender() == 1) {
                                        gender = "1";
                                    }

                                    AdPrefs.setGender(gender);
                                    AdPrefs.setBirthday(response.getResult().getBirthday());

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading dialog is dismissed and the bound fields keep
                        // their previous values.
                        dismissDialog();
                    }
                });


    }

    public void submitInviteCode(String code) {
        Map<String, Object> map = new HashMap<>();
        // The invite code is sent under the key "code".
        map.put("code", code);

        // This request asks ApiClient for the shared repository rather than using model, and its
        // disposable is added to this model's subscriptions.
        ApiClient.provideRepository().addCode(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        bindDisposable(MineViewModel.this, d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The server's message is shown whatever the response status is.
                        ToastUtil.show(response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submission is only logged; the user sees no message.
                        Log.i("xiaoke", "错误为：" + e.toString());
                    }
                });


    }
}
