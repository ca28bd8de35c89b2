/*
 * Shows an MQ SDK splash ad in splash_container, using the sdk ad id from the "adInfoDetailEntry"
 * intent extra. onCreate calls initData, which collects missing storage permissions, reads the
 * extras, loads the ad or leaves at once, and then arms a 5 s fallback through postLoad. Every
 * exit goes through the same rule: open the main screen via goToMain, or only finish when the
 * "flag" extra is true. adCallback sets adShown and adClosed. finishIfReady leaves only when
 * adClosed is set and the activity is resumed, so leaving after an ad click waits until the user
 * comes back.
 */
package com.evvitor.chitu.ui.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.moqi.sdk.callback.SplashAdCallBack;
import com.moqi.sdk.manager.splash.MQSplashAdView;
import com.od.config.ConfigSync;
import com.od.config.MainNavigator;
import com.od.display.SystemUiHelper;
import com.od.ui.ScreenHelper;
import com.od.state.AppState;
import com.shuangy.syspba.R;
import com.evvitor.chitu.barcommon.BarActivity;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.db.AdNumShowDao;

import java.util.ArrayList;
import java.util.List;

public class SplashMQActivity extends BarActivity {
    public static final String[] requiredPermissions = new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Filled once by initData. It is non-empty only when WRITE_EXTERNAL_STORAGE is not granted.
     */
    public List<String> missingPermissions = new ArrayList<>();
    public FrameLayout splashContainer;
    public MQSplashAdView splashAdView;
    public String sdkAdId;
    /**
     * True between onResume and onPause. finishIfReady clears it so that its exit runs once per
     * resume.
     */
    public boolean isResumed = false;
    /**
     * Set by a close, a skip or a click. The exit happens only once isResumed is also true.
     */
    public boolean adClosed = false;
    public Handler handler = new Handler();
    /**
     * Read from the "flag" extra. When it is true, every exit path only finishes and does not open
     * the main screen.
     */
    public boolean hasFlag;
    /**
     * Set by onAdShow or onAdCached. While it is false, the 5 s timeout ends the splash.
     */
    public boolean adShown = false;
    public AdInfoDetailEntry adInfoDetail = new AdInfoDetailEntry();



    public void initData() {
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        splashContainer = findViewById(R.id.splash_container);
        hasFlag = getIntent().getBooleanExtra("flag", false);
        adInfoDetail = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        if(adInfoDetail!=null){
            sdkAdId = adInfoDetail.getSdk_ad_id();
            // With any permission missing, no ad is loaded here and request code 1 is sent
            // instead. The result callback only forwards to super, so in that case the postLoad
            // timeout ends the screen.
            if (missingPermissions.isEmpty()) {
                loadSplashAd();
            } else {
                ActivityCompat.requestPermissions(this,
                        missingPermissions.toArray(new String[missingPermissions.size()]),
                        1);
            }
        }else{
            // If no ad detail was passed, there is nothing to show, so the activity leaves
            // immediately.
            if (!hasFlag) {
                goToMain();
            } else {
                finish();
            }
        }

        // The timeout is armed on every path, including the early exit above. If the activity is
        // destroyed first, onDestroy removes the pending runnable.
        postLoad();
    }

    public final void finishIfReady() {
        // For example, after a click, onAdClick sets adClosed and the app is paused. When the user
        // returns, onResume sets isResumed and calls this method, which exits. A close or skip
        // while on screen exits at once.
        if (isResumed && adClosed) {
            isResumed = false;
            if (!hasFlag) {
                goToMain();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppState.getInstance().setMode(1);
        super.onCreate(savedInstanceState);
        ScreenHelper.init(this);
        SystemUiHelper.apply(getWindow().getDecorView());
        setContentView(R.layout.activity_splash_mq, false);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the queued timeout so that it cannot call goToMain or finish after
            // destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home are consumed, so the key cannot dismiss the splash. Other keys keep the
        // default handling.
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
        isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        finishIfReady();
    }


    public final void goToMain() {
        // Clearing the field makes the null check in onAdFail skip a second navigation. The view
        // keeps the callback object it was given.
        adCallback = null;
        adClosed = false;
        MainNavigator.open(this);
        finish();
    }

    public void postLoad() {
        // 5000 ms fallback: if neither show nor cache has been reported by then, the splash ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adShown) {
                    if (!hasFlag) {
                        goToMain();
                    } else {
                        finish();
                    }
                }
            }
        }, 5000);
    }

    /**
     * 加载开屏广告
     */
    public final void loadSplashAd() {
        try {
            // The view is given the container and also added to it. Any exception is swallowed, so
            // the 5 s timeout is the only way out.
            splashAdView = new MQSplashAdView(this, sdkAdId, splashContainer);
            splashAdView.setSplashAdCallBack(adCallback);
            splashContainer.addView(splashAdView);
            Log.i("test", "-------");
            splashAdView.loadAd();
        } catch (Exception e) {
        }

    }

    public SplashAdCallBack adCallback = new SplashAdCallBack() {
        @Override
        public void onAdShow() {
            Log.i("SplashActivityAD--td--","开屏广告展示了");
            Log.e("SplashActivityAD--td--", "onShowSuccessed");
            adShown = true;
            // Increments the count read with key 2 and stores it back through updateSplashTdNum.
            AdNumShowDao.getInstance().updateSplashTdNum(AdNumShowDao.getInstance().getNum(2)+1);
            // The first argument of reportAdClick marks the event in these callbacks: 1 for show,
            // 2 for click, 3 for failure (with the error code) and 4 for completion.
            ConfigSync.reportAdClick(1, adInfoDetail.getTag_id(), "0");
        }

        @Override
        public void onAdClick() {
            Log.i("SplashActivityAD--td--","开屏广告被点击了");
            // A click counts as closed, so coming back from the clicked ad ends the splash through
            // onResume.
            adClosed =true;
            ConfigSync.reportAdClick(2, adInfoDetail.getTag_id(), "0");
        }

        @Override
        public void onAdColseType(int closeType) {

        }

        @Override
        public void onAdClose() {
            Log.i("SplashActivityAD--td--","开屏广告关闭");
            adClosed = true;
            finishIfReady();
        }

        @Override
        public void onAdCached() {
            Log.i("SplashActivityAD--td--","开屏广告缓存成功");
            // A cached ad counts as shown, so the 5 s timeout does not cut it off.
            adShown = true;
        }

        @Override
        public void onAdFail(int errCode, String errMsg) {
            Log.i("SplashActivityAD--td--","开屏广告加载失败:"+errMsg);
            ConfigSync.reportAdClick(3, adInfoDetail.getTag_id(), errCode+"");
            // Detaches the callback from the view so that it delivers no more events. It then
            // navigates unless goToMain has already cleared adCallback.
            splashAdView.setSplashAdCallBack(null);
            if (adCallback != null) {
                goToMain();
            }

        }

        @Override
        public void onAdSkipped() {
            Log.i("SplashActivityAD--td--","开屏广告跳过了");
            adClosed = true;
            finishIfReady();
        }

        @Override
        public void onAdComplete() {
            Log.i("SplashActivityAD--td--","开屏广告播放完成");
            ConfigSync.reportAdClick(4, adInfoDetail.getTag_id(), "0");
        }
    };



}
