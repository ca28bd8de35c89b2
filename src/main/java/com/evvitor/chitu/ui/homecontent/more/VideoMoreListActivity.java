/*
 * Shows a three-column grid of the videos in one topic, read from the intent, with pull to refresh
 * and load more. loadPage requests a given page. On an ok response, page 1 replaces the videos
 * list and later pages are appended. page only advances when a page actually arrives, so a failed
 * load more asks for the same number again. The inner adapter reads the shared videos list
 * directly and sends taps to openVideo; disposables holds every request and is cleared in
 * onDestroy.
 */
package com.evvitor.chitu.ui.homecontent.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvitor.chitu.barcommon.BarActivity;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.evvitor.chitu.data.beans.VideoMoreEntry;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.mvvm.melib.http.BaseResponse;
import com.od.config.ApiClient;
import com.od.config.RetryFunction;
import com.rx.transform.RxTransformers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * All videos of a home module's topic (extras videoTitle, videoModuleId = topic id), paged from
 * /api/topic/vod_list; a tapped video opens its detail screen.
 */
public class VideoMoreListActivity extends BarActivity {
    private final List<RecommandVideosEntity> videos = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final VideoAdapter adapter = new VideoAdapter();
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private int topicId;
    /**
     * Number of the last page that loaded successfully; load more asks for page + 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("videoTitle"));
        // A missing extra gives topic 0, which is still sent with the request.
        topicId = getIntent().getIntExtra("videoModuleId", 0);
        setContentView(R.layout.activity_video_more_list, true);
        refreshLayout = findViewById(R.id.refresh_layout);
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        // Refresh always restarts from page 1, while load more derives the next number from page;
        // after pages 1 and 2 have loaded, it asks for 3.
        refreshLayout.setOnRefreshListener(layout -> loadPage(1));
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(page + 1));
        loadPage(1);
    }

    /** Page 1 replaces the list, later pages are appended. */
    private void loadPage(int next) {
        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("page", next);
        ApiClient.provideRepository().requestHomeModuleMoreVideoList(map)
                .retryWhen(new RetryFunction())
                .compose(RxTransformers::ioToMainThread)
                .subscribe(new SingleObserver<BaseResponse<VideoMoreEntry>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(@NonNull BaseResponse<VideoMoreEntry> response) {
                        // Both finish calls run on every result, since either a refresh or a load
                        // more may have started this request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (response.isOk() && response.getResult() != null && response.getResult().getList() != null) {
                            // page advances only here, on a usable response, so an error or a
                            // non-ok answer leaves it unchanged.
                            page = next;
                            // A refresh clears the old list before the first page is added.
                            if (next == 1) {
                                videos.clear();
                            }
                            videos.addAll(response.getResult().getList());
                            adapter.notifyDataSetChanged();
                            // Load more stays enabled only while the server reports another page.
                            refreshLayout.setEnableLoadMore(response.getResult().isHasNextPage());
                        }
                        // This runs even for a non-ok response, so the empty text appears whenever
                        // nothing has loaded yet.
                        emptyView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // On error the list keeps what it had; the empty text shows only if the
                        // list was already empty.
                        emptyView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void openVideo(RecommandVideosEntity video) {
        Intent intent = new Intent(this, VideoPlayDetailActivity.class);
        intent.putExtra("id", video.getId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending requests so their callbacks no longer run against this activity's
        // views.
        disposables.clear();
    }

    /**
     * Reads the outer videos list, so an adapter position maps straight to a list index.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_recommend_multiple_list_item_new, parent, false);
            // An empty anonymous holder; each bind finds the row's views by id again.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecommandVideosEntity video = videos.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(video.getVod_name());
            Glide.with(holder.itemView).load(video.getVod_pic()).placeholder(R.drawable.ic_video_default)
                    .into((ImageView) holder.itemView.findViewById(R.id.item_img));
            // The listener captures this row's video, and rebinding a recycled view replaces it
            // with the new row's video.
            holder.itemView.setOnClickListener(v -> openVideo(video));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
