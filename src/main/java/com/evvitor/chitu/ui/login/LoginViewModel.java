/*
 * Validates and submits a login, with both fields held as observable strings. login checks the
 * account and then the password, showing a toast for the first one that is empty. It then shows a
 * progress dialog and sends the two values to the repository. The server's message is always
 * toasted, and only an ok response with a user stores the session in AdPrefs and posts LoginEvent.
 * togglePasswordCommand only fires an event for the view.
 */
package com.evvitor.chitu.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.bus.EventBus;
import com.od.command.BindingCommand;
import com.od.config.AdPrefs;
import com.od.event.LoginEvent;
import com.od.gd.StringUtil;
import com.od.net.DataRepository;
import com.od.util.ToastUtil;
import com.rx.transform.RxTransformers;
import com.evvitor.chitu.data.beans.RegisterEntity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Login screen state: account and password (both ways bound), the submit and password-eye
 * commands, and the /api/user/login request.
 */
public class LoginViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public SingleLiveEvent<Void> togglePasswordEvent = new SingleLiveEvent<>();
    public BindingCommand loginCommand = new BindingCommand<>(() -> login());
    public BindingCommand togglePasswordCommand = new BindingCommand<>(() -> togglePasswordEvent.call());

    public LoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sends account and password. On success the user and token are stored and LoginEvent is
     * posted (the screen closes on it); otherwise the server's message is shown.
     */
    public void login() {
        // The account is checked before the password, so only the first missing field is reported.
        if (StringUtil.isEmpty(username.get())) {
            ToastUtil.show("请输入账号");
            return;
        }
        if (StringUtil.isEmpty(password.get())) {
            ToastUtil.show("请输入密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("account", username.get());
        map.put("password", password.get());
        // Shown before the request; onSuccess and onError both dismiss it first.
        showDialog();
        // The request passes through the shared scheduler and error transformers before the
        // observer sees the result.
        model.getLoginUserSubmit(map)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<RegisterEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RegisterEntity> response) {
                        dismissDialog();
                        // The message is toasted whatever the outcome, so a rejected login shows
                        // the server's text here rather than in onError.
                        ToastUtil.show(response.getMessage());
                        RegisterEntity user = response.getResult();
                        if (response.isOk() && user != null) {
                            AdPrefs.setUserId(user.getUser_id());
                            AdPrefs.setToken(user.getToken());
                            AdPrefs.setNickname(user.getNickname());
                            AdPrefs.setAvatarUrl(user.getHead_img());
                            // The login flag and the user fields are stored before the event is
                            // posted, so code reacting to LoginEvent already sees the new session.
                            AdPrefs.setLogin(true);
                            EventBus.getDefault().post(new LoginEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Errors that reach this point show the exception's message.
                        ToastUtil.show(e.getMessage());
                    }
                });
    }
}
