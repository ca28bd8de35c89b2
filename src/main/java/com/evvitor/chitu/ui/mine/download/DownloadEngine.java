package com.evvitor.chitu.ui.mine.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.beans.DownloadInfoEntry;
import com.evvitor.chitu.data.db.VideoDownloadDao;
import com.evvitor.chitu.util.OkHttp3Util;
import com.google.gson.reflect.TypeToken;
import com.od.config.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.Response;

/**
 * The downloads screens' side of the local P2P service on AppApplication.port: progress, delete and
 * where a finished file lies. Callbacks run on the main thread.
 */
final class DownloadEngine {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private DownloadEngine() {
    }

    /**
     * Asks the service for the progress of every download (/control?msg=download_info).
     */
    static void queryProgress(Consumer<List<DownloadInfoEntry>> callback) {
        OkHttp3Util.get2("http://127.0.0.1:" + AppApplication.port + "/control?msg=download_info", new OkHttp3Util.OkHttpCallBack() {
            @Override
            public void onSuccess(Response response) {
                try {
                    String body = response.body().string();
                    if (JsonUtil.isJson(body, DownloadInfoEntry.class)) {
                        List<DownloadInfoEntry> list = JsonUtil.fromJson(body, new TypeToken<List<DownloadInfoEntry>>() {}.getType());
                        handler.post(() -> callback.accept(list));
                    }
                } catch (IOException ignored) {
                    // no answer this time; the next poll asks again
                }
            }

            @Override
            public void onFailure(IOException error) {
            }
        });
    }

    /**
     * Stops the download and deletes its file (/download_control type 5), then drops its row and
     * runs done.
     */
    static void delete(String streamid, Runnable done) {
        OkHttp3Util.get2("http://127.0.0.1:" + AppApplication.port + "/download_control?resource=" + streamid + "&type=5", new OkHttp3Util.OkHttpCallBack() {
            @Override
            public void onSuccess(Response response) {
                response.close();
                VideoDownloadDao.getInstance().deleteHistory(streamid);
                handler.post(done);
            }

            @Override
            public void onFailure(IOException error) {
            }
        });
    }

    /**
     * The finished file of a download: download/ID.mp4 in the external files dir, or the files dir
     * when there is none.
     */
    static File file(Context context, String streamid) {
        File base = context.getExternalFilesDir(null);
        return new File(new File(base != null ? base : context.getFilesDir(), "download"), streamid + ".mp4");
    }
}
