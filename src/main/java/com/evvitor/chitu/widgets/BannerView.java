package com.evvitor.chitu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evvitor.chitu.ad.adoset.OsetNative3AD;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.beans.BlockListEntry;
import com.evvitor.chitu.data.beans.RecommandVideosEntity;
import com.mvvm.melib.base.bus.event.SingleLiveEvent;
import com.od.ads.OsetBannerAdLoader;
import com.od.command.BindingCommand;
import com.shuangy.syspba.R;

import java.util.Collections;
import java.util.List;

/**
 * Home slide carousel view: one page per video of a slide block, swiped from one to the next. Its
 * ad entries are {@link Banner}s; an ad entry carries the loader that fills its page.
 */
public class BannerView extends ViewPager {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives each video of the first block its page, a picture. A tap on a page puts its video in
     * {@code selected} and runs {@code open}.
     */
    public void show(List<BlockListEntry> blocks, SingleLiveEvent<RecommandVideosEntity> selected, BindingCommand open) {
        List<RecommandVideosEntity> videos = blocks == null || blocks.isEmpty() || blocks.get(0).getVod_list() == null
                ? Collections.emptyList() : blocks.get(0).getVod_list();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return videos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RecommandVideosEntity video = videos.get(position);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(video.getVod_pic()).placeholder(R.drawable.ic_video_default).into(image);
                image.setOnClickListener(v -> {
                    selected.setValue(video);
                    open.execute();
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * One carousel page: a picture with title and link, or an ad (entry plus the MoQi or OpenSet
     * loader that fills it).
     */
    public static class Banner {
        public AdInfoDetailEntry adInfoDetailEntry;
        public OsetBannerAdLoader tdAdLoader;
        public OsetNative3AD osetNativeAd;
        public String pic;
        public String title;
        public String url;
        public boolean isAd;
        public boolean isShow;

        public Banner(AdInfoDetailEntry adInfoDetailEntry, OsetBannerAdLoader tdAdLoader, OsetNative3AD osetNativeAd,
                      String pic, String title, String url, boolean isAd, boolean isShow) {
            this.adInfoDetailEntry = adInfoDetailEntry;
            this.tdAdLoader = tdAdLoader;
            this.osetNativeAd = osetNativeAd;
            this.pic = pic;
            this.title = title;
            this.url = url;
            this.isAd = isAd;
            this.isShow = isShow;
        }
    }
}
