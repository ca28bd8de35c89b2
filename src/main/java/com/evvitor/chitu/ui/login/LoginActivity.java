/*
 * Shows the login screen bound to activity_login with a LoginViewModel built from the application
 * instance and the ApiClient service. One text watcher on both fields enables the submit button
 * only while username and password are both non-empty. A view-model event toggles whether the
 * password is shown, and a LoginEvent on the event bus closes the screen.
 */
package com.evvitor.chitu.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.od.bus.EventBus;
import com.od.event.LoginEvent;
import com.od.util.StatusBarUtil;
import com.od.gd.StringUtil;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityLoginBinding;

/**
 * @description 描述 登陆
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(BaseApplication.getInstance(), ApiClient.getService());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();
        //databinding 输入框监听
        LoginTextWatcher watcher = new LoginTextWatcher();
        // One watcher instance serves both fields, because its check reads both values from the
        // view model rather than the text that changed.
        binding.etUsername.addTextChangedListener(watcher);
        binding.etPassword.addTextChangedListener(watcher);
    }


    @Override
    public void initViewObservable() {
        // The event-bus subscription is handed to addSubscribe before the password toggle event is
        // observed.
        super.initViewObservable();
        //注册RxBus
        addSubscribe(EventBus.getDefault()
                .toObservable(LoginEvent.class)
                .subscribe(loginEvent -> onLoginEvent(loginEvent)));

        //密码可见隐藏事件
        viewModel.togglePasswordEvent.observe(this, aVoid -> togglePasswordVisibility(aVoid));

    }

    //登陆事件处理
    private void onLoginEvent(LoginEvent event) throws Exception {
        // Any LoginEvent closes the screen; nothing in the event is read.
        finish();
    }

    /**
     * 监听输入框改变
     */
    public class LoginTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //当帐号密码都输入框，设置登录按钮可点击
            if (viewModel.username.get().length() > 0 && viewModel.password.get().length() > 0) {
                // Example: username "a" with an empty password leaves the button disabled with the
                // no-click shape; typing one password character enables it and swaps in the click
                // shape.
                binding.btSubmit.setEnabled(true);
                binding.btSubmit.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_click));
            } else {
                binding.btSubmit.setEnabled(false);
                binding.btSubmit.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_no_click));
            }
        }
    }

    /**
     * 密码可见隐藏事件
     */
    private void togglePasswordVisibility(Void aVoid){
        // Any input type other than the hidden one the else branch sets switches back to it.
        if (binding.etPassword.getInputType()==(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD)){
            // Hidden text becomes visible and the icon switches to the show image.
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivPassword.setImageResource(R.drawable.ic_login_password_show);
            if (!StringUtil.isEmpty(binding.etPassword.getText().toString().trim())){
                // The cursor is put at the length of the trimmed text, so for "ab " it lands at 2;
                // text that is empty or blank after trimming skips this.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().trim().length());
            }
        }else {
            // Any other type becomes hidden text and the icon switches to the hint image, with the
            // same cursor rule as above.
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivPassword.setImageResource(R.drawable.ic_login_password_hint);
            if (!StringUtil.isEmpty(binding.etPassword.getText().toString().trim())){
                binding.etPassword.setSelection(binding.etPassword.getText().toString().trim().length());
            }
        }
    }

}
