/*
 * Decides whether a splash ad should run at launch and hands off to the main screen otherwise.
 * onCreate finishes at once unless the activity is the task root, the platform is above API 19 and
 * both AppUtil block checks pass. Otherwise it creates a SplashPresenter that requests ad info
 * with caching enabled, and it starts a config fetch. The presenter answers through setAdInfo,
 * which either opens the main screen and finishes or passes the position-1 ad list to
 * AdShowHelper.rotateSplashAd.
 */
package com.evvitor.chitu.ui.splash;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.od.config.AdPrefs;
import com.od.config.AppUtil;
import com.od.config.ConfigSync;
import com.od.config.MainNavigator;
import com.od.ui.ScreenHelper;
import com.lorrirel.so.AdShowHelper;
import com.od.state.AppState;
import com.shuangy.syspba.R;
import com.daldavel.presenter.SplashPresenter;
import com.evvitor.chitu.barcommon.BarActivity;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.beans.AdInfoEntry;
import com.evvitor.chitu.ui.splash.contract.SplashContract;

public class SplashActivity extends BarActivity implements SplashContract.V
{
    public SplashPresenter adLoader;
    public Handler handler = new Handler();
    public static final String EXTRA_DYNAMIC_LINK_DATA = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA";
    public String deepLinkTag = "SplashActivity.class" + "deepLink";
    public AdInfoDetailEntry adInfoDetail = new AdInfoDetailEntry();
    public boolean adShown = false;
    public String deepLink = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppState.getInstance().setMode(1);
        super.onCreate(savedInstanceState);
        ScreenHelper.init(this);
        setContentView(R.layout.acitivity_splash, false);
        // isTaskRoot is false when this activity is launched on top of an existing task, for
        // example when the launcher icon is tapped while the app is already open, so finishing
        // returns the user to that task. API 19 and older are also finished.
        if (!isTaskRoot() || Build.VERSION.SDK_INT <= 19 || AppUtil.isBlockedDevice(this)
                || AppUtil.isBlockedEnvironment()) {
            finish();
        } else {
             adLoader = new SplashPresenter(this);

             boolean isCaching = true;
             adLoader.adInfo(isCaching);

             ConfigSync.fetchInitConfig("");


        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }



    @Override
    public void showToast(String msg) {

    }

    @Override
    public void setAdInfo(AdInfoEntry adInfo) {
        // A stored state of 0 is moved to 1 and ads are skipped, so this launch goes straight to
        // main and later launches take the ad branch.
        if(AdPrefs.getSplashState()==0){
            AdPrefs.setSplashState(1);
            MainNavigator.open(this);
            finish();
        }else{
            Log.e("conftime", "---------");
            // A null adInfo, a null position-1 list or an empty list all fall through to the main
            // screen.
            if(adInfo!=null&&adInfo.getAd_position_1()!=null&&adInfo.getAd_position_1().size()>0){

                // The activity is not finished on this branch, because rotateSplashAd takes it as
                // the context for whatever it shows next.
                AdShowHelper.rotateSplashAd(SplashActivity.this,adInfo.getAd_position_1());

            }else{
                MainNavigator.open(this);
                finish();
            }

        }



    }


}
