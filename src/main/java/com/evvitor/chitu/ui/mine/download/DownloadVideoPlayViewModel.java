package com.evvitor.chitu.ui.mine.download;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.melib.base.BaseViewModel;
import com.od.net.DataRepository;

/**
 * The offline player page; the layout reads nothing from it.
 */
public class DownloadVideoPlayViewModel extends BaseViewModel<DataRepository> {

    public DownloadVideoPlayViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
