/*
 * Hosts the detail view model and does the parts that need the screen: the player, the popups and
 * the event bus subscriptions. Playing runs from view model to activity: playEpisode emits
 * playEvent, whose observer calls play, and play subscribes an AdConfObserver to requestPlayUrl
 * for that episode. The static helpers expose the player, the loading image, this screen's
 * subscription list and a replay to code that holds only the activity. Popup and dialog requests
 * arrive as view-model events and are shown anchored under the player.
 */
package com.evvitor.chitu.ui.details;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.http.BaseResponse;
import com.od.bus.EventBus;
import com.od.config.AdPrefs;
import com.od.config.ApiClient;
import com.od.config.AppUtil;
import com.od.event.EpisodeSelectEvent;
import com.base.event.CommentOperateEvent;
import com.shuangy.syspba.R;
import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.data.beans.AdSysConfEntry;
import com.evvitor.chitu.databinding.ActivityVideoPlayDetailBinding;
import com.evvitor.chitu.ui.dialog.BarrageHorizonalDialog;
import com.evvitor.chitu.ui.dialog.ShareDialog;
import com.evvitor.chitu.ui.dialog.VideoFeedbackPop;
import com.evvitor.chitu.ui.popup.VarietyDownloadPopup;
import com.evvitor.chitu.ui.popup.VarietySetNumPopup;

import io.reactivex.disposables.Disposable;

/**
 * The video detail and play screen of the video whose id is the extra "id": it plays the chosen
 * episode and hosts the episode, download, feedback, share and comment popups.
 */
public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> {

    public static VideoPlayerView getVideoPlayer(VideoPlayDetailActivity activity) {
        return activity.binding.exoPlayContextId;
    }

    /** A play url that is neither an mp4 nor behind a slide check: kept ck, then played as given. */
    public static void handleAdConfig(VideoPlayDetailActivity activity, BaseResponse<AdSysConfEntry> response) {
        // The ck is stored before anything else; the player is then reset to drop the previous url
        // before the converted new one is set, and the loading mark is hidden just before play
        // starts.
        AdPrefs.setCk(response.getResult().getCk());
        VideoPlayerView player = getVideoPlayer(activity);
        player.resetPlayer();
        player.setVideoUrl(AppUtil.convertUrl(response.getResult().getVod_url()));
        hideLoading(activity);
        player.startPlay();
    }

    /** The player has its url: the loading mark goes. */
    public static void hideLoading(VideoPlayDetailActivity activity) {
        activity.binding.imgLoading.setVisibility(View.GONE);
    }

    public static void addDisposable(VideoPlayDetailActivity activity, Disposable disposable) {
        activity.addSubscribe(disposable);
    }

    /** Asks for the play url again once the slide check has passed. */
    public static void retryAfterCheck(VideoPlayDetailActivity activity, int episodeIndex, int sourceId, int playType) {
        // Goes through play, so the answer is handled by a new AdConfObserver with the same
        // episode, source and play type.
        activity.play(episodeIndex, sourceId, playType);
    }

    private void play(int episodeIndex, int sourceId, int playType) {
        // Each call makes a new request and a new observer; sourceId and playType go only to the
        // observer, since the request itself is built from the episode index.
        viewModel.requestPlayUrl(episodeIndex).subscribe(new AdConfObserver(this, episodeIndex, sourceId, playType));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public VideoPlayDetailViewModel initViewModel() {
        return new VideoPlayDetailViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // set before the first binding pass, which then keeps these adapters
        binding.rvVariety.setAdapter(new VarietyAdapter(this));
        binding.rvTvComic.setAdapter(new TvAndComicAdapter(this));
        binding.rvCommentList.setAdapter(new CommentListAdapter(this));
        binding.ivBack.setOnClickListener(v -> finish());
        // The barrage dialog's sent text goes to addComment, which reloads the comment list after
        // an ok answer.
        binding.tv1.setOnClickListener(v -> {
            BarrageHorizonalDialog dialog = new BarrageHorizonalDialog(this);
            dialog.setSendListener(viewModel::addComment);
            dialog.show();
        });
        // A missing extra gives id 0, which is still sent as vod_id in every request.
        viewModel.loadDetail(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every play started through playEvent begins with source 0 and play type 0.
        viewModel.playEvent.observe(this, index -> play(index, 0, 0));
        // The popups read videoList, entity and currentIndex when the event fires, so they open on
        // the episode playing then; chooseEpisode and download fire these events only when
        // videoList is filled, which also means entity is set.
        viewModel.episodeEvent.observe(this, v -> new VarietySetNumPopup(this, viewModel.videoList,
                viewModel.entity.getVod_name(), viewModel.entity.getVod_pic(), viewModel.currentIndex)
                .showAsDropDown(binding.exoPlayContextId));
        viewModel.downloadEvent.observe(this, v -> new VarietyDownloadPopup(this, this, viewModel.videoList,
                viewModel.entity.getVod_name(), viewModel.currentIndex, viewModel.entity, viewModel)
                .showAsDropDown(binding.exoPlayContextId));
        // The popup dismisses itself before the report is sent, and sendFeedback toasts the
        // result.
        viewModel.feedbackEvent.observe(this, v -> {
            VideoFeedbackPop pop = new VideoFeedbackPop(this, viewModel.entity, "");
            pop.setClickListener((reason, content) -> {
                pop.dismiss();
                viewModel.sendFeedback(reason, content);
            });
            pop.showAsDropDown(binding.exoPlayContextId);
        });
        // The share data comes from an ok share answer and is handed to the dialog unchanged.
        viewModel.shareEvent.observe(this, data -> {
            ShareDialog dialog = new ShareDialog(this);
            dialog.shareData = data;
            dialog.show();
        });
        // playEpisode ignores an index outside videoList, so an event that arrives before the
        // detail loads does nothing.
        addSubscribe(EventBus.getDefault().toObservable(EpisodeSelectEvent.class)
                .filter(event -> getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) // the screen in front, whose popup it is
                .subscribe(event -> viewModel.playEpisode(event.index)));
        addSubscribe(EventBus.getDefault().toObservable(CommentOperateEvent.class)
                .filter(event -> event.item.viewModel == viewModel) // only this screen's comments
                .subscribe(event -> viewModel.operateComment(event.item, event.type)));
    }
}
