/*
 * Shows an OSET splash ad in splash_container for the sdk ad id in the "adInfoDetailEntry" extra.
 * A 3.5 s countdown ends the screen if no show is reported. The listener ends it on an error or on
 * a close without a click, and onResume ends it when the user returns from a clicked ad. Each exit
 * opens the main screen and finishes, or only finishes when the "flag" extra is true.
 */
package com.evvitor.chitu.ui.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETSplash;
import com.od.config.ConfigSync;
import com.od.util.ToastUtil;
import com.od.config.MainNavigator;
import com.od.display.SystemUiHelper;
import com.od.ui.ScreenHelper;
import com.od.log.LogUtil;
import com.od.state.AppState;
import com.shuangy.syspba.R;
import com.evvitor.chitu.barcommon.BarActivity;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class SplashOpenSetActivity extends BarActivity {
    /**
     * Set by onPause only after a click. The next onResume then ends the splash.
     */
    public boolean wasPausedWhileAd = false;
    public String logTag = "SplashActivityAD";
    public boolean hasFlag;

    public String sdkAdId;
    public CountDownTimer countDownTimer;


    public AdInfoDetailEntry adInfoDetail = new AdInfoDetailEntry();
    public boolean adShown = false;
    public boolean adClicked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppState.getInstance().setMode(1);
        super.onCreate(savedInstanceState);
        ScreenHelper.init(this);
        SystemUiHelper.apply(getWindow().getDecorView());
        setContentView(R.layout.activity_open_set_splash, false);
        FrameLayout adLayout = findViewById(R.id.splash_container);
        hasFlag = getIntent().getBooleanExtra("flag", false);
        adInfoDetail = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");

        if(adInfoDetail!=null){
            sdkAdId = adInfoDetail.getSdk_ad_id();
            // Passes the current listener object. goToMain later nulls the field, which the error
            // handler checks.
            OSETSplash.getInstance().show(this, adLayout, sdkAdId, adListener);
        }else{
            if (!hasFlag) {
                goToMain();
            } else {
                finish();
            }

        }
        // Started on every path, including the no-detail exit above. onDestroy cancels it.
        startCountDown();
    }

    @Override
    public void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //不执行父类点击事件
            return true;
        }
        //继续执行父类其他点击事件
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        ToastUtil.show(logTag, "onPause");
        // A click usually opens another screen and pauses this one, which this flag records.
        if (adClicked) {
            wasPausedWhileAd = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ToastUtil.show(logTag, "onResume");
        // For example, onClick, then onPause, then onResume exits. If the activity resumes without
        // a pause after a click, adClicked is reset, so a later close exits normally.
        if (wasPausedWhileAd) {
            if (!hasFlag) {
                goToMain();
            } else {
                finish();
            }
        } else {
            adClicked = false;
            wasPausedWhileAd = false;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    public final void goToMain() {
        // Nulling the listener makes onError skip navigating a second time. The SDK still holds
        // the object.
        adListener = null;
        MainNavigator.open(this);
        // Passing 0, 0 removes the window animation when switching to the main screen.
        overridePendingTransition(0, 0);
        finish();
    }


    /**
     * 开启倒计时跳转
     */
    public final void startCountDown() {
        if (countDownTimer == null) {
            // 3500 ms in total with a tick every 100 ms. The tick log divides by 100, so 3400 ms
            // remaining logs 34.
            countDownTimer = new CountDownTimer(3500, 100) { // adjust the milli seconds here

                @Override
                public void onFinish() {
                    if (!adShown) {
                        if (!hasFlag) {
                            goToMain();
                        } else {
                            finish();
                        }
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtil.info(logTag, "seconds remaining: " + millisUntilFinished / 100);
                }
            };
        }
        // An existing timer is restarted rather than rebuilt.
        countDownTimer.start();
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulled so that a later startCountDown builds a fresh timer.
            countDownTimer = null;
        }
    }
/**
 * SDK的接口回调，包括广告错误，广告点击等
 */
public OSETListener adListener = new OSETListener() {
    @Override
    public void onError(String code, String message) {
        ToastUtil.show(logTag,sdkAdId + "--onError——————code:" + code + "----message:" + message);
        ConfigSync.reportAdClick(3, adInfoDetail.getTag_id(), code);
        // The listener is null once goToMain has run, which prevents a double exit. The countdown
        // is cancelled so it cannot fire afterward.
        if (adListener != null) {
            cancelCountDown();
            if (!hasFlag) {
                goToMain();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick( ) {
        adClicked =true;
        ToastUtil.show(logTag, "onClick");
        ConfigSync.reportAdClick(2, adInfoDetail.getTag_id(), "0");
    }

    @Override
    public void onClose() {
        ToastUtil.show(logTag, "onclose +isOnPause=" + wasPausedWhileAd + "isClick=" + adClicked);
        // A close after a click is ignored here, and onResume performs the exit instead.
        if (!wasPausedWhileAd && !adClicked) {
            if (!hasFlag) {
                goToMain();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onShow() {
        ToastUtil.show(logTag, "onShow ");
        ConfigSync.reportAdClick(1, adInfoDetail.getTag_id(), "0");
        // Once set, the countdown still finishes but does nothing.
        adShown = true;

    }


};
}
