/*
 * Bottom sheet on a PopupWindow for picking episodes to download. The constructor flags episodes
 * found in the local download history, fills an adapter with its own copy of the list, and wires
 * the taps. A new episode goes through a status request, then a fly animation, then a play-URL
 * request whose result is handed to the view model to start the download. An unfinished episode
 * instead queries a local HTTP control server; DownloadInfoRefresher parses the JSON reply on the
 * Handler and opens a dialog that can cancel the download. selectedPosition, resource and
 * downloadInfoJson carry state between these steps.
 */
package com.evvitor.chitu.ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.melib.http.BaseResponse;
import com.od.network.NetworkUtil;
import com.od.config.ApiClient;
import com.od.config.AdPrefs;
import com.od.config.AppUtil;
import com.od.config.JsonUtil;
import com.od.config.RetryFunction;
import com.od.config.StorageUtil;
import com.od.util.AppContext;
import com.od.gd.StringUtil;
import com.od.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.beans.AdSysConfEntry;
import com.evvitor.chitu.data.beans.DownloadInfoEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.data.beans.VideoBean;
import com.evvitor.chitu.data.db.VideoDownloadDao;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.evvitor.chitu.ui.details.VideoPlayDetailViewModel;
import com.evvitor.chitu.ui.dialog.VarietyDownnloadAdapter;
import com.evvitor.chitu.ui.mine.download.DownloadActivity;
import com.evvitor.chitu.util.FlyAnimUtil;
import com.evvitor.chitu.util.OkHttp3Util;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * @description: 下载选集
 */
public class VarietyDownloadPopup extends PopupWindow {
    private RelativeLayout rootLayout;
    private RecyclerView recyclerView;
    private TextView sortText,alreadyUsedText,availableText,openDownloadButton;
    private RelativeLayout openCacheLayout;
    private VarietyDownnloadAdapter adapter;
    /**
     * Download history read once in the constructor. Later taps look up stream ids in this
     * snapshot, so rows that cancelDownload deletes afterwards are still present in this list.
     */
    private List<VideoDownloadEntity> historyList = new ArrayList<>();
    /**
     * Position, in videoList's current sort order, of the last tapped episode. The dialog's
     * confirm button reverts this row.
     */
    private int selectedPosition;
    private Context context;
    private int videoId;
    /**
     * Holds the streamid of the history entry for the tapped episode. It is empty if the new URL
     * has no history match.
     */
    private String resource = "";
    private Dialog downloadDialog;
    private TextView messageText,cancelButton,sureButton;
    /**
     * Percent text taken from the progress entry whose resource equals resource; it is empty until
     * such an entry is found.
     */
    private String downloadPercent = "";
    private DownloadInfoRefresher refresher;
    /**
     * Raw body of the latest download_info reply, kept until the refresher reads it.
     */
    private String downloadInfoJson;
    private List<DownloadInfoEntry> downloadInfoList = new ArrayList<>();
    /**
     * Created on the thread that builds the popup, so the refresher and the dialog it opens run on
     * that thread's looper.
     */
    private Handler handler = new Handler();
    private VideoPlayDetailViewModel viewModel;
    /**
     * The caller's list in its original order. It is never reversed, so an index into it stays
     * stable for the view model.
     */
    private List<VideoBean> allVideos;
    /**
     * Private copy that the adapter shows and the sort toggle reverses; adapter positions index
     * into this list.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    /**
     * Index in allVideos of the episode being downloaded, found by matching collection numbers in
     * flyAndDownload.
     */
    private int currentIndex = 0;
    
    public VarietyDownloadPopup(Activity activity, Context context, List<VideoBean> videoList, String vod_name, int checkedIndex, RecommandVideosEntity entity, VideoPlayDetailViewModel viewModel){
        super(context);
        this.context = context;
        this.viewModel = viewModel;
        this.videoId = entity.getId();
        this.refresher = new DownloadInfoRefresher();
        this.allVideos = videoList;

        // History entries are matched to this title by id and audio_type, then to episodes by
        // exact URL. A matched episode is flagged as downloaded, and also as fully downloaded when
        // the entry's complete value is 1.
        historyList = VideoDownloadDao.getInstance().queryHistory();
        if(historyList.size()>0) {
            for (int j = 0; j < historyList.size(); j++) {
                if(historyList.get(j).getId() == entity.getId()&& historyList.get(j).getAudio_type()==entity.getAudio_type()){
                    for (int i = 0; i < videoList.size(); i++) {
                        if(videoList.get(i).getVod_url().equals(historyList.get(j).getUrl())) {
                            videoList.get(i).setDownload(true);
                            if(historyList.get(j).getComplete() == 1) {
                                videoList.get(i).setCompleteDownload(true);
                            }
                        }
                    }
                }
            }
        }else{
            // With an empty history, clear any download flags left on the shared beans.
            for (int i = 0; i < videoList.size(); i++) {
                if(videoList.get(i).isDownload()) {
                    videoList.get(i).setDownload(false);
                }
            }
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_variety_download, null);
        rootLayout = contentView.findViewById(R.id.rl_view);
        recyclerView = contentView.findViewById(R.id.rv_list);
        sortText = contentView.findViewById(R.id.tv_sort);
        alreadyUsedText = contentView.findViewById(R.id.tv_already_used);
        availableText = contentView.findViewById(R.id.tv_available);
        openDownloadButton = contentView.findViewById(R.id.tv_open_download);
        openCacheLayout = contentView.findViewById(R.id.rl_open_cache);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        alreadyUsedText.setText(AppContext.getContext().getResources().getString(R.string.text_use_space)+StorageUtil.getUsedSpace(context)+"，");
        availableText.setText(AppContext.getContext().getResources().getString(R.string.text_unuse_space,StorageUtil.getAvailableSpace(context)));
        // checkedIndex is an index into the list, not a collection number. setCheck also changes the
        // caller's beans, since both lists hold the same objects.
        for (int i = 0; i < videoList.size(); i++) {
            if(checkedIndex==i){
                videoList.get(i).setCheck(true);
            }else{
                videoList.get(i).setCheck(false);
            }
        }
        this.videoList.addAll(videoList);
        adapter = new VarietyDownnloadAdapter(context, this.videoList, vod_name);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(checkedIndex);

        contentView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sortText.isEnabled()){
                    sortText.setEnabled(false);
                    sortText.setText(AppContext.getContext().getResources().getString(R.string.str_order));
                }else{
                    sortText.setEnabled(true);
                    sortText.setText(AppContext.getContext().getResources().getString(R.string.str_reverse_order));
                }
                // Only the private copy is reversed, and positions reported by the adapter
                // afterwards follow the new order. flyAndDownload therefore maps back to allVideos
                // by collection number.
                Collections.reverse(VarietyDownloadPopup.this.videoList);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });
        adapter.setListener(new VarietyDownnloadAdapter.onItemClickListener() {
            @Override
            public void itemClick(int position,TextView view) {
                // Rapid repeat taps and offline taps return before any state changes.
                if(AppUtil.isFastClick()){
                    return;
                }
                if(!NetworkUtil.isConnected(context)){
                    ToastUtil.show(AppContext.getContext().getResources().getString(R.string.text_toast_nonet));
                    return;
                }
                selectedPosition = position;
                // There are three outcomes. A new episode starts the status request, a finished
                // one only shows a toast, and an unfinished one looks up its stream id and asks
                // the control server for progress.
                if(!VarietyDownloadPopup.this.videoList.get(position).isDownload()){
                    requestDownloadStatus(entity.getId(),entity.getVod_name(),VarietyDownloadPopup.this.videoList.get(position).getCollection(),position,view,entity);
                }else{
                    if(VarietyDownloadPopup.this.videoList.get(position).isCompleteDownload()){
                        ToastUtil.show(AppContext.getContext().getResources().getString(R.string.str_downloaded));
                    }else{
                        String url = VarietyDownloadPopup.this.videoList.get(position).getVod_url();
                        resource = "";
                        // The last history entry with the same URL wins. If none matches, resource
                        // stays empty and the dialog's confirm button skips cancelDownload.
                        for (int i = 0; i < historyList.size(); i++) {
                            if(url.equals(historyList.get(i).getUrl())){
                                resource = historyList.get(i).getStreamid();
                            }
                        }


                        requestDownloadInfo("http://127.0.0.1:"+ AppApplication.port+"/control?msg=download_info",context,position);
                    }
                }
            }
        });
        openCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                viewModel.startActivity(DownloadActivity.class);
            }
        });
        contentView.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_shop_anim);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }
    /**
     * 开启动画
     */
    public void flyAndDownload(int position,TextView view,RecommandVideosEntity entity){
        // Uses up one download credit when any remain, so the count never goes below zero here.
        if(AdPrefs.getDownloadCount()>0){
            AdPrefs.setDownloadCount(AdPrefs.getDownloadCount()-1);
        }
        // The row is marked downloaded before the play URL is fetched; onPlayUrlFailed undoes the
        // mark if that request fails.
        adapter.markDownloaded(videoList,position);
        // Maps the tapped row to its index in the unreversed list. For example, with collections
        // 1,2,3 shown reversed as 3,2,1, tapping position 0 gives collection 3 and currentIndex 2.
        // With no match, currentIndex keeps its previous value.
        for (int i = 0; i < allVideos.size(); i++) {
            if(videoList.get(position).getCollection() == allVideos.get(i).getCollection()){
                currentIndex = i;
            }
        }
        // The play-URL request starts only after the icon has flown from the tapped row to the
        // open-download button.
        new FlyAnimUtil(context,rootLayout).setStartView(view)
        .setEndView(openDownloadButton)
        .setIconRes(R.drawable.ic_video_download_icon)
        .start(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("vod_id", entity.getId());
            params.put("vod_map_id", videoList.get(position).getId());
            params.put("collection", videoList.get(position).getCollection());

            // The request sends vod_id, vod_map_id and collection. A non-OK response, a null
            // result and onError all lead to onPlayUrlFailed.
            ApiClient.getService().getPlayUrl(params)
                    .retryWhen(new RetryFunction())
                    .compose(RxTransformers::ioToMainThread)
                    .compose(RxTransformers::resumeOnError)
                    .subscribe(new SingleObserver<BaseResponse<AdSysConfEntry>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(BaseResponse<AdSysConfEntry> data) {
                            if (data.isOk()) {
                                if (data.getResult() == null) {
                                    onPlayUrlFailed(position);
                                    return;
                                }
                                // ck is stored before the download starts. The converted URL is
                                // written back to the bean, and the same URL goes to the view
                                // model together with currentIndex.
                                AdPrefs.setCk(data.getResult().getCk());
                                videoList.get(position).setVod_url(AppUtil.convertUrl(data.getResult().getVod_url()));
                                viewModel.startDownload(AppUtil.convertUrl(data.getResult().getVod_url()),videoList.get(position),entity, currentIndex);
                            } else {
                                onPlayUrlFailed(position);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onPlayUrlFailed(position);
                        }
                    });
        });
    }

    /**
     * Reverts the early downloaded mark on the row and shows the download-failed toast.
     */
    private void onPlayUrlFailed(int position) {
        adapter.markNotDownloaded(videoList, position);
        ToastUtil.show(AppContext.getContext().getResources().getString(R.string.str_download_fail));
    }
    /**
     * @param url 下载进度信息请求地址
     */
    public void requestDownloadInfo(String url, Context context, int position){
        Log.i("VarietyDownload","下载链接为："+url);
        OkHttp3Util.get2(url, new OkHttp3Util.OkHttpCallBack() {
            @Override
            public void onFailure(IOException e) {
                Log.i("VarietyDownload","get失败："+e.toString());
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    downloadInfoJson = response.body().string();
                    if(handler != null){
                        // Any pending refresher is removed first, so replies that arrive close
                        // together lead to a single dialog update, 500 ms after the latest reply.
                        handler.removeCallbacks(refresher);
                        handler.postDelayed(refresher,500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 请求下载状态接口
     */
    public void requestDownloadStatus(int id,String vodName,int collection,int position,TextView view,RecommandVideosEntity data){
        Map<String, Object> params = new HashMap<>();
        params.put("vod_id",id);
        params.put("vod_name",vodName);
        params.put("collection",collection);
        ApiClient.getService().getDownloadStatisInfo(params)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if(baseResponse.isOk()){
                            flyAndDownload(position,view,data);
                        }else{
                            ToastUtil.show(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(AppContext.getContext().getResources().getString(R.string.str_download_fail));
                    }
                });
    }
    /**
     * @description 根据资源id删除缓存文件
     */
    public void cancelDownload(String resourceId) {
        // The history row is deleted only after this control request succeeds. On failure the
        // deletion is only logged and the row stays.
        String url = "http://127.0.0.1:"+AppApplication.port+"/download_control?resource="+resourceId+"&type=5";
        Log.i("VarietyDownload","删除链接为："+url);
        OkHttp3Util.get2(url, new OkHttp3Util.OkHttpCallBack() {
            @Override
            public void onFailure(IOException e) {
                Log.i("VarietyDownload","get失败："+e.toString());
            }

            @Override
            public void onSuccess(Response response) {
                Log.i("VarietyDownload","Success");
                VideoDownloadDao.getInstance().deleteHistory(resourceId);
            }
        });
    }
    @Override
    public void showAsDropDown(View anchor) {
        // 7.0以上的系统特殊处理一下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height runs from the anchor's visible bottom to the screen bottom, plus the
            // navigation bar height. For example, 2340 − 900 + 120 = 1560 px. On older versions
            // the MATCH_PARENT height set in the constructor is kept.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+ AppUtil.getNavigationBarHeight(context);
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
    /**
     * 显示下载中信息
     */
    public void showDownloadingDialog(Context context,List<DownloadInfoEntry> downloadInfoEntryList){
        // The last entry whose resource equals the stored stream id supplies the percent.
        for (int i = 0; i < downloadInfoEntryList.size(); i++) {
            if(resource.equals(downloadInfoEntryList.get(i).getResource())){
                downloadPercent = downloadInfoEntryList.get(i).getDownload_percent()+"";
            }
        }
        // The dialog and its views are built on the first call and reused. Later calls only
        // refresh the text and replace the two listeners.
        if(downloadDialog==null){
            View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_download_info_movies, null);
            messageText = view.findViewById(R.id.tv_message);
            cancelButton = view.findViewById(R.id.tv_cancel);
            sureButton = view.findViewById(com.kc.openset.R.id.tv_sure);
            downloadDialog = DialogUtil.createDialog(context,view,true);
            downloadDialog.setCanceledOnTouchOutside(false);
        }
        if(StringUtil.isEmpty(downloadPercent)){
            messageText.setText(AppContext.getContext().getResources().getString(R.string.str_downloading_tip));
        }else{
            messageText.setText(AppContext.getContext().getResources().getString(R.string.str_downloading_tip));
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadDialog.dismiss();
            }
        });
        // Confirm reverts the row at selectedPosition as it is at click time. It then asks the
        // control server to delete the partial download, but only when a stream id was found.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.markNotDownloaded(videoList,selectedPosition);
                downloadDialog.dismiss();
                if(!StringUtil.isEmpty(resource)){
                    cancelDownload(resource);
                }
            }
        });
        downloadDialog.show();
    }
    /**
     * 下载进度信息刷新
     */
    public class DownloadInfoRefresher implements Runnable {
        @Override
        public void run() {
            // Only a reply that passes the JSON check and parses to a non-empty list opens the
            // dialog; any other reply is dropped without notice.
            if(JsonUtil.isJson(downloadInfoJson,DownloadInfoEntry.class)){
                downloadInfoList = JsonUtil.fromJson(downloadInfoJson, new TypeToken<List<DownloadInfoEntry>>() {}.getType());
                if(downloadInfoList.size()>0){
                    showDownloadingDialog(context,downloadInfoList);
                }
            }
        }
    }




}
