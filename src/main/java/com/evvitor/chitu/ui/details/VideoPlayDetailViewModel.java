/*
 * Holds one video's detail state for the play screen. loadDetail sets vodId, which every request's
 * parameters start from through vodParams, and starts three independent loads: the detail, which
 * fills the episode rows and plays episode 0, the comments and the related videos. All server
 * calls except requestPlayUrl go through request, which retries, switches to the main thread, and
 * either passes an ok result on or toasts the message. videoList and currentIndex are shared by
 * playing, feedback, collecting and the popups. Work that needs the screen is asked for through
 * the SingleLiveEvents the activity observes.
 */
package com.evvitor.chitu.ui.details;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.mvvm.melib.base.BaseViewModel;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.mvvm.melib.http.BaseResponse;
import com.od.comment.CommentItem;
import com.od.command.BindingCommand;
import com.od.config.ConfigSync;
import com.od.config.RetryFunction;
import com.core.video.GussVideoItemViewModel;
import com.od.item.ComicItemViewModel;
import com.od.item.VarietyItemViewModel;
import com.od.net.DataRepository;
import com.od.util.ToastUtil;
import com.rx.transform.RxTransformers;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.AppApplication;
import com.evvitor.chitu.data.beans.AdSysConfEntry;
import com.evvitor.chitu.data.beans.DiscussListEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.data.beans.VideoBean;
import com.evvitor.chitu.data.beans.VideoShareDataEntry;
import com.evvitor.chitu.data.db.VideoDownloadDao;
import com.evvitor.chitu.data.db.VideoLookHistoryDao;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;
import com.evvitor.chitu.util.OkHttp3Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.Response;
import p2p.P2pEngine;

/**
 * Backs the video detail screen: the video's info and episodes, play requests, comments, related
 * videos, collecting, sharing, feedback and downloads. What needs the activity (the player, the
 * popups) is asked for through the events below.
 */
public class VideoPlayDetailViewModel extends BaseViewModel<DataRepository> {
    /**
     * Set by loadDetail before any request; vodParams reads it, so every later request is for this
     * video.
     */
    public int vodId;
    /**
     * Null until the detail answer arrives; feedback waits for it, and playEpisode reads it only
     * after the range check on videoList, which is filled from the same answer.
     */
    public RecommandVideosEntity entity;
    /**
     * Replaced, not cleared, by showDetail; it is empty until then, which the range check in
     * playEpisode and the episode and download guards rely on.
     */
    public List<VideoBean> videoList = new ArrayList<>();
    /** Index of the episode playing in videoList. */
    public int currentIndex;
    /**
     * Starts false; only an ok collect or uncollect answer changes it, through setCollected.
     */
    private boolean collected;

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> titleBarText = new ObservableField<>("");
    public ObservableField<String> episodeText = new ObservableField<>("");
    public ObservableField<String> yuanText = new ObservableField<>("");
    public ObservableField<Drawable> collectionIcon = new ObservableField<>();
    public ObservableField<Boolean> titleBarVisible = new ObservableField<>(true);
    public ObservableField<Boolean> titleVisible = new ObservableField<>(false);
    public ObservableField<Boolean> titleBackground = new ObservableField<>(false);
    public ObservableField<Boolean> comicVisible = new ObservableField<>(false);
    public ObservableField<Boolean> varietyVisible = new ObservableField<>(false);
    public ObservableField<Boolean> varietyState = new ObservableField<>(false);
    public ObservableField<Boolean> updateVisible = new ObservableField<>(false);
    /** Shows the comment box. */
    public ObservableField<Boolean> adVisible = new ObservableField<>(true);
    public ObservableField<Boolean> adViewVisible = new ObservableField<>(false);
    /** Shows the reward box (watch an ad or share to keep watching). */
    public ObservableField<Boolean> favorite = new ObservableField<>(false);
    public ObservableField<Boolean> shareVisible = new ObservableField<>(true);
    /** Shows the related videos' header. */
    public ObservableField<Boolean> subscribe = new ObservableField<>(false);
    /** Shows the comments' header. */
    public ObservableField<Boolean> commentCount = new ObservableField<>(false);

    public ObservableArrayList<ComicItemViewModel> comicList = new ObservableArrayList<>();
    public ItemBinding<ComicItemViewModel> comicItemBinding = ItemBinding.of(3, R.layout.item_video_play_set_num);
    public ObservableArrayList<VarietyItemViewModel> varietyList = new ObservableArrayList<>();
    public ItemBinding<VarietyItemViewModel> varietyItemBinding = ItemBinding.of(3, R.layout.item_video_play_set_num);
    public ObservableArrayList<CommentItem> commentList = new ObservableArrayList<>();
    public ItemBinding<CommentItem> commentItemBinding = ItemBinding.of(3, R.layout.item_video_comment);
    public ObservableArrayList<GussVideoItemViewModel> relatedList = new ObservableArrayList<>();
    public ItemBinding<GussVideoItemViewModel> relatedItemBinding = ItemBinding.of(3, R.layout.item_guss_video);

    /** The index of the episode to play; the activity requests its url. */
    public SingleLiveEvent<Integer> playEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> episodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> feedbackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VideoShareDataEntry> shareEvent = new SingleLiveEvent<>();

    /**
     * Replays the current episode; before the detail arrives videoList is empty and playEpisode
     * returns without doing anything.
     */
    public BindingCommand playCommand = new BindingCommand(() -> playEpisode(currentIndex));
    /**
     * seriesCommand, titleCommand, comicCommand and varietyCommand all open the same episode
     * chooser.
     */
    public BindingCommand seriesCommand = new BindingCommand(this::chooseEpisode);
    public BindingCommand titleCommand = new BindingCommand(this::chooseEpisode);
    public BindingCommand comicCommand = new BindingCommand(this::chooseEpisode);
    public BindingCommand varietyCommand = new BindingCommand(this::chooseEpisode);
    public BindingCommand downloadCommand = new BindingCommand(this::download);
    public BindingCommand adClickCommand = new BindingCommand(this::download);
    public BindingCommand feedbackCommand = new BindingCommand(this::feedback);
    public BindingCommand shareCommand = new BindingCommand(this::share);
    public BindingCommand shareLayoutCommand = new BindingCommand(this::share);
    public BindingCommand collectionCommand = new BindingCommand(this::toggleCollection);
    /**
     * Only the vod id is passed to ConfigSync.fetchUrgeMore; the view is not used.
     */
    public BindingCommand<View> updateViewCommand = new BindingCommand<>(view -> ConfigSync.fetchUrgeMore(vodId));
    /** There is one source per video: this does nothing. */
    public BindingCommand yuanCommand;
    /** Asks for VIP (/api/user/active_vip) and shows the answer's message. */
    public BindingCommand vipCommand = new BindingCommand(() -> request(model.getActiveVip(), entry -> ToastUtil.show(entry.getMsg())));
    /** The cast dialog's buttons (dialog_cling_open_float); the dialog is not opened here. */
    public BindingCommand firstCommand;
    public BindingCommand secondCommand;

    public VideoPlayDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // The not-collected icon is set here so the button shows an icon before any answer
        // arrives.
        collectionIcon.set(ContextCompat.getDrawable(application, R.drawable.ic_video_collection));
    }

    /** Sends the request and hands an ok answer to onOk; a failed one is toasted. */
    private <T> void request(Single<BaseResponse<T>> single, Consumer<T> onOk) {
        // An ok answer goes to onOk; a non-ok answer toasts the server's message instead and onOk
        // is not called; an error that gets past the retries toasts the no-network text.
        addSubscribe(single.retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError)
                .subscribe(response -> {
                    if (response.isOk()) {
                        onOk.accept(response.getResult());
                    } else {
                        ToastUtil.show(response.getMessage());
                    }
                }, e -> ToastUtil.show(getApplication().getString(R.string.text_toast_nonet))));
    }

    private Map<String, Object> vodParams() {
        // A fresh map on every call, so keys a caller adds never leak into other requests.
        Map<String, Object> map = new HashMap<>();
        map.put("vod_id", vodId);
        return map;
    }

    /** Loads the video's info and episodes, then plays the first episode. */
    public void loadDetail(int id) {
        vodId = id;
        // The three loads run independently: comments and related videos do not wait for the
        // detail.
        request(model.getHomeVideoDetailListNew(vodParams()), this::showDetail);
        loadComments();
        loadRelated();
    }

    private void showDetail(RecommandVideosEntity video) {
        entity = video;
        // A null list becomes empty, so no episode rows are built and nothing plays.
        videoList = video.getVideo_list() != null ? video.getVideo_list() : new ArrayList<>();
        name.set(video.getVod_name());
        subtitle.set(video.getVod_year() + " / " + video.getVod_area() + " / " + video.getVod_actor());
        titleText.set(video.getVod_content());
        episodeText.set(video.getCollection_new_title());
        // type_pid 1 is a movie (no episode list), 3 a variety show, others series
        varietyVisible.set(video.getType_pid() == 3);
        comicVisible.set(video.getType_pid() != 1 && video.getType_pid() != 3);
        // The title row shows only when there is more than one episode.
        titleVisible.set(videoList.size() > 1);
        comicList.clear();
        varietyList.clear();
        // Each row item keeps its index into videoList, which playEpisode compares to mark the
        // playing one; type 1 gets no items at all.
        for (int i = 0; i < videoList.size(); i++) {
            if (video.getType_pid() == 3) {
                varietyList.add(new VarietyItemViewModel(this, videoList.get(i), i));
            } else if (video.getType_pid() != 1) {
                comicList.add(new ComicItemViewModel(this, videoList.get(i), i));
            }
        }
        if (!videoList.isEmpty()) {
            // Plays the first episode automatically; with no episodes, playEvent never fires for
            // this video.
            playEpisode(0);
        }
    }

    /** Marks the episode as playing, keeps it in the watch history and asks for its url. */
    public void playEpisode(int index) {
        // Out-of-range indexes, including any that arrive before the detail has loaded, are
        // ignored without an event.
        if (index < 0 || index >= videoList.size()) {
            return;
        }
        currentIndex = index;
        // Only one of the two rows has items for a given video, but both are marked; the other
        // loop simply finds nothing.
        for (ComicItemViewModel item : comicList) {
            item.check.set(item.index == index);
        }
        for (VarietyItemViewModel item : varietyList) {
            item.check.set(item.index == index);
        }
        titleBarText.set(videoList.get(index).getTitle());
        // The history row is written on every play request, before the url is known, together with
        // the episode index.
        VideoLookHistoryDao.getInstance().insertHistory(new VideoLookHistoryEntry(entity.getId(),
                entity.getAudio_type(), entity.getVod_name(), entity.getVod_pic(), index));
        // setValue has to run on the main thread; the callbacks that lead here come through
        // ioToMainThread.
        playEvent.setValue(index);
    }

    /** The play url request of an episode (/api/vod/play_url). */
    public Single<BaseResponse<AdSysConfEntry>> requestPlayUrl(int index) {
        Map<String, Object> map = vodParams();
        // There is no range check here, so index has to be valid already, as playEpisode ensures
        // for playEvent.
        map.put("vod_map_id", videoList.get(index).getId());
        map.put("collection", videoList.get(index).getCollection());
        return model.getPlayUrl(map).retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .compose(RxTransformers::resumeOnError);
    }

    private void chooseEpisode() {
        // The chooser opens only once there is at least one episode.
        if (!videoList.isEmpty()) {
            episodeEvent.call();
        }
    }

    private void download() {
        if (!videoList.isEmpty()) {
            downloadEvent.call();
        }
    }

    private void feedback() {
        if (entity != null) {
            feedbackEvent.call();
        }
    }

    private void share() {
        // The share data goes out through shareEvent only on an ok answer.
        request(model.getVideoShare(vodParams()), shareEvent::setValue);
    }

    /** Reports a playback problem: reason is the 1-based reason of VideoFeedbackPop. */
    public void sendFeedback(int reason, String content) {
        Map<String, Object> map = vodParams();
        map.put("type", reason);
        map.put("content", content);
        // With no episodes, collection 0 is sent; otherwise it is the collection of the episode
        // playing.
        map.put("collection", videoList.isEmpty() ? 0 : videoList.get(currentIndex).getCollection());
        request(model.getFeedBackError(map), result -> ToastUtil.show(getApplication().getString(R.string.text_feedback_success)));
    }

    private void toggleCollection() {
        // Uncollect sends only vod_id; collect also adds the current episode when there is one.
        if (collected) {
            request(model.requestDelCollectionVideo(vodParams()), result -> setCollected(false));
        } else {
            Map<String, Object> map = vodParams();
            if (!videoList.isEmpty()) {
                map.put("vod_map_id", videoList.get(currentIndex).getId());
                map.put("collection", videoList.get(currentIndex).getCollection());
            }
            request(model.requestHomeVideoDetailCollection(map), result -> setCollected(true));
        }
    }

    private void setCollected(boolean collected) {
        this.collected = collected;
        // The icon follows the new state, so the button always matches collected.
        collectionIcon.set(ContextCompat.getDrawable(getApplication(),
                collected ? R.drawable.ic_video_collectioned : R.drawable.ic_video_collection));
    }

    public void loadComments() {
        // The whole list is rebuilt on each load; a null list leaves it empty, and the comments'
        // header then hides.
        request(model.requestHomeVideoDetailCommentList(vodParams()), result -> {
            commentList.clear();
            if (result.getList() != null) {
                for (DiscussListEntry comment : result.getList()) {
                    commentList.add(new CommentItem(this, comment));
                }
            }
            commentCount.set(!commentList.isEmpty());
        });
    }

    public void addComment(String content) {
        Map<String, Object> map = vodParams();
        map.put("content", content);
        map.put("pid", 0);
        // After an ok answer the list is fetched again from the server instead of the new comment
        // being added locally.
        request(model.requestHomeVideoDetailAddComment(map), result -> loadComments());
    }

    /** A comment operation from VideoCommentPop: type 1 deletes an own comment, 2 reports one. */
    public void operateComment(CommentItem item, int type) {
        Map<String, Object> map = vodParams();
        map.put("id", item.commentBean.getId());
        if (type == 1) {
            // On an ok answer the same item object is removed from the list.
            request(model.requestHomeVideoDetailDelComment(map), result -> commentList.remove(item));
        } else {
            // Any type other than 1 takes the report path.
            request(model.requestHomeVideoDetailReportComment(map),
                    result -> ToastUtil.show(getApplication().getString(R.string.text_report_success)));
        }
    }

    /** Videos like this one (/api/search/screen). */
    private void loadRelated() {
        // Rebuilt whole like the comments; the related header shows only when at least one video
        // came back.
        request(model.getGuessVideoList(vodParams()), result -> {
            relatedList.clear();
            for (RecommandVideosEntity video : result) {
                relatedList.add(new GussVideoItemViewModel(this, video));
            }
            subscribe.set(!relatedList.isEmpty());
        });
    }

    /**
     * Records the episode in the download table and hands its url to the local download engine,
     * which starts fetching it.
     */
    public void startDownload(String url, VideoBean video, RecommandVideosEntity entity, int index) {
        // The row stores the video's id, name, cover and the episode's collection; the stream id
        // is P2pEngine's resource id for the same url.
        VideoDownloadEntity row = new VideoDownloadEntity();
        row.setId(entity.getId());
        row.setAudio_type(entity.getAudio_type());
        row.setUrl(url);
        row.setStreamid(P2pEngine.resourceId(url));
        row.setVod_name(entity.getVod_name());
        row.setVod_pic(entity.getVod_pic());
        row.setCollection(video.getCollection());
        VideoDownloadDao.getInstance().insert(row);
        // The request goes to the local engine on AppApplication.port, with the episode url passed
        // as the src query value.
        OkHttp3Util.get2("http://127.0.0.1:" + AppApplication.port + "/resource.mp4?src=" + url + "&type=12",
                new OkHttp3Util.OkHttpCallBack() {
                    @Override
                    public void onSuccess(Response response) {
                        // the engine keeps fetching on its own; the served bytes are not needed
                        response.close();
                    }

                    @Override
                    public void onFailure(IOException error) {
                        // A failure is only toasted, and the row written to the download table
                        // above stays in place.
                        ToastUtil.showError("download", error);
                    }
                });
    }
}
