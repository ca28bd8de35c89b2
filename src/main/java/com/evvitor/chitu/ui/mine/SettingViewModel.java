/*
 * Backs the settings screen: the constructor fills the toolbar subtitle, a version label and an
 * enabled flag read from stored preferences, and each BindingCommand that a layout binds to
 * forwards to a private helper. Clear-cache, feedback, about and user-agreement only fire a
 * SingleLiveEvent that the view observes and handles. Privacy and rate start an activity directly
 * from the model. The switch and push commands post true or false through their own events, so the
 * view learns which way each toggle was flipped.
 */
package com.evvitor.chitu.ui.mine;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.od.util.AppContext;
import com.od.command.BindingCommand;
import com.od.config.AdPrefs;
import com.od.config.VersionUtil;
import com.od.net.DataRepository;
import com.shuangy.syspba.R;
import com.evvitor.chitu.ui.toolbar.ToolbarViewModel;
import com.evvitor.chitu.ui.web.WebActivity;

public class SettingViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Holds the localized "current version" label, a single space, then the version name from
     * VersionUtil.
     */
    public ObservableField<String> versionText = new ObservableField<>();
    public SingleLiveEvent<Void> clearCacheEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> userAgreementEvent = new SingleLiveEvent<>();
    /**
     * Starts false and is set again in the constructor, so the bound view always sees a definite
     * value rather than null.
     */
    public ObservableField<Boolean> enabledFlag = new ObservableField<>(false);
    public ObservableField<String> subtitle2 = new ObservableField<>();
    public SingleLiveEvent<Void> feedbackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> aboutEvent = new SingleLiveEvent<>();

    public SettingViewModel(@NonNull Application application, DataRepository repository) {
        super(application,repository);
        // subtitle is inherited from ToolbarViewModel and supplies the screen's toolbar title.
        subtitle.set(AppContext.getContext().getResources().getString(R.string.text_mine_setting));
        versionText.set(AppContext.getContext().getResources().getString(R.string.str_now_version)+" "+ VersionUtil.getVersionName(application));
        // Only a level above 1 enables the flag. For example, 2 gives true, while 1 or 0 gives
        // false.
        if(AdPrefs.getEnabledLevel()>1){
            enabledFlag.set(true);
        }else{
            enabledFlag.set(false);
        }

    }

    public BindingCommand clearCacheCommand = new BindingCommand<>(() ->{
        fireClearCacheEvent();
    });

    public BindingCommand feedbackCommand = new BindingCommand<>(() ->{

        fireFeedbackEvent();
    });
    public BindingCommand aboutCommand = new BindingCommand<>(() ->{
        fireAboutEvent();
    });


    public BindingCommand userAgreementCommand = new BindingCommand<>(() ->{
        fireUserAgreementEvent();
    });

    public BindingCommand privacyCommand = new BindingCommand<>(() ->{
        openPrivacy();
    });

    public BindingCommand rateCommand = new BindingCommand<>(() ->{
        rateApp();
    });

    /**
     * Both events carry the requested state: the off command posts false and the on command posts
     * true.
     */
    public SingleLiveEvent<Boolean> switchOffEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> pushOffEvent = new SingleLiveEvent<>();

    private void disableSwitch() {
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread.
        switchOffEvent.postValue(false);
    }

    private void enableSwitch() {
        switchOffEvent.postValue(true);
    }

    private void disablePush() {
        pushOffEvent.postValue(false);
    }

    private void enablePush() {
        pushOffEvent.postValue(true);
    }

    public BindingCommand switchOffCommand = new BindingCommand<>(() ->{
        disableSwitch();
    });

    public BindingCommand switchOnCommand = new BindingCommand<>(() ->{
        enableSwitch();
    });

    public BindingCommand pushOffCommand = new BindingCommand<>(() ->{
        disablePush();
    });

    public BindingCommand pushOnCommand = new BindingCommand<>(() ->{
        enablePush();
    });

    private void fireClearCacheEvent() {
        // Fires with no payload; the view's observer does the actual work.
        clearCacheEvent.call();
    }

    private void fireFeedbackEvent() {
        feedbackEvent.call();
    }

    private void fireAboutEvent() {
        aboutEvent.call();
    }

    private void fireUserAgreementEvent() {
        userAgreementEvent.call();
    }

    private void openPrivacy(){
        // The bundle holds the page title and URL and is passed as extras through the inherited
        // startActivity(Class, Bundle).
        Bundle data = new Bundle();
        data.putString("web_title", AppContext.getContext().getResources().getString(R.string.text_mine_privacy));
        data.putString("web_url", AdPrefs.getPrivacyUrl());
        startActivity(WebActivity.class, data);
    }

    // Opens the app's store page in the Play Store app
    private void rateApp(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        // Restricting the intent to the Play Store package means startActivity throws
        // ActivityNotFoundException if that app is absent.
        intent.setPackage("com.android.vending");
        // NEW_TASK is required because the launch uses the application context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }


}
