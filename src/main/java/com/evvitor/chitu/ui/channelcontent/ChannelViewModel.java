package com.evvitor.chitu.ui.channelcontent;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.melib.base.BaseViewModel;
import com.od.net.DataRepository;

/**
 * View model type of the fragment_channel binding (FragmentChannelBinding), which nothing binds
 * yet; channel browsing itself is {@link com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelViewModel}.
 */
public class ChannelViewModel extends BaseViewModel<DataRepository> {
    public ChannelViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
