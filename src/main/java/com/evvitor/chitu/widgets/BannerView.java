package com.evvitor.chitu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evvitor.chitu.ad.adoset.OsetNative3AD;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.od.ads.OsetBannerAdLoader;

/**
 * Home slide carousel view. Its entries are {@link Banner}s; an ad entry carries the loader that
 * fills its page.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
