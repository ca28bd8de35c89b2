/*
 * Chooses which ad entry to show for each placement (splash, home slot, home interstitial, banner
 * list, search, rank, video pause and banner mode) and hands it to a loader or opens an ad screen.
 * Each placement has a rotate method that reads a stored index from AdNumShowDao and starts at the
 * entry after it, wrapping to 0. It also has a try method that checks the entry's source id and
 * cap, records the chosen position and calls a show or add method. Show and add methods load the
 * ad and pass a stored count plus one to an AdNumShowDao update method; the try methods compare
 * such counts against each entry's cap. All try methods except the home interstitial one skip
 * capped entries through nextPosition, which stops once the walk wraps back to its start.
 */
package com.lorrirel.so;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.od.ads.FeedAdLoader;
import com.od.ads.NoopAdLoader;
import com.od.ads.NoopInterstitialLoader;
import com.od.ads.OsetBannerAdLoader;
import com.od.config.ConfigSync;
import com.od.config.ListUtil;
import com.od.util.ToastUtil;
import com.evvitor.chitu.ad.adoset.OsetInterstAD;
import com.evvitor.chitu.ad.adoset.OsetNative3AD;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.db.AdNumShowDao;
import com.evvitor.chitu.ui.MainActivity;
import com.evvitor.chitu.ui.splash.SplashActivity;
import com.evvitor.chitu.ui.splash.SplashMQActivity;
import com.evvitor.chitu.ui.splash.SplashOpenSetActivity;
import com.evvitor.chitu.widgets.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own apart from videoBannerAd. Rotation indexes and show counts are all
 * read from AdNumShowDao by slot number, so every method here depends on that singleton.
 */
public class AdShowHelper {


    /**
     * When banners is empty, the native ad loads straight into the container, and nothing loads if
     * the container is null. Otherwise a Banner carrying the native ad is appended to banners. The
     * count is bumped in all three cases by reading slot 14 and passing it plus one to
     * updateRotationMobNum.
     */
    public static void addOsetNativeRotation(Activity mActivity, FrameLayout finalFlContainer, ArrayList<BannerView.Banner> banners, AdInfoDetailEntry adInfoDetailEntry) {
        OsetNative3AD nativeAd = new OsetNative3AD(mActivity);
        if (ListUtil.isEmpty(banners)) {
            if (finalFlContainer != null) {
                nativeAd.loadAd(finalFlContainer,adInfoDetailEntry,2);
                Log.e("xyyyyy", "2222");
            }
        } else {
            Log.e("xyyyyy", "3333");
            banners.add(new BannerView.Banner(adInfoDetailEntry, null, nativeAd, "", "", "", true, true));
        }
        AdNumShowDao.getInstance().updateRotationMobNum(AdNumShowDao.getInstance().getNum(14) + 1);
    }

    /**
     * Appends a Banner holding a new OsetBannerAdLoader only when banners already has items. With
     * an empty list nothing is added and the container is never used, yet the count from slot 4 is
     * still passed plus one to updateRotationTdNum. Slot 4 is also the cap count that
     * tryShowRotationAd checks for source id 4.
     */
    public static void addTdRotation(Activity mActivity, FrameLayout finalFlContainer,ArrayList<BannerView.Banner> banners,AdInfoDetailEntry adInfoDetailEntry) {
        OsetBannerAdLoader adHander = new OsetBannerAdLoader(mActivity);
         if (!ListUtil.isEmpty(banners)) {
             banners.add(new BannerView.Banner(adInfoDetailEntry, adHander, null, "", "", "", true, true));
         }
        AdNumShowDao.getInstance().updateRotationTdNum(AdNumShowDao.getInstance().getNum(4) + 1);
    }

    /**
     * Public and static, and replaced on every showTdVideoPause call, so it refers only to the
     * most recently created video pause loader.
     */
    public static NoopInterstitialLoader videoBannerAd;

    /**
     * Loads a feed ad into container, passing 3. The count is read from slot 17, the cap count
     * tryShowSearchAd checks for source id 4, and passed plus one to updateSearchTdNum.
     */
    public static void showTdBanner3(final Activity mActivity, FrameLayout container, AdInfoDetailEntry adInfoDetailEntry) {
        new FeedAdLoader(mActivity).loadFeed(container,adInfoDetailEntry,3);
        AdNumShowDao.getInstance().updateSearchTdNum(AdNumShowDao.getInstance().getNum(17) + 1);

    }
    /**
     * Same steps as showTdBanner3, but passing 20 to the feed loader and counting through
     * updateWxSearchBannerAdNum.
     */
    public static void showWxSearchBanner(final Activity mActivity, FrameLayout container, AdInfoDetailEntry adInfoDetailEntry) {
        new FeedAdLoader(mActivity).loadFeed(container,adInfoDetailEntry,20);
        AdNumShowDao.getInstance().updateWxSearchBannerAdNum(AdNumShowDao.getInstance().getNum(107) + 1);

    }

    /**
     * Walks the list from position until it finds an entry it can show. Entries with source id 4
     * or 7 and getNum() > 0 are capped: they show only while the cap is above the stored count
     * (slot 2 for source 4, slot 28 for source 7). Otherwise the next entry is tried, until the
     * walk comes back round to where it began: every entry is capped, and the main screen opens.
     */
    public static void tryShowSplashAd(SplashActivity mSplashActivity, List<AdInfoDetailEntry> array, int position) {
        // array.get throws IndexOutOfBoundsException for a position outside the list, so an empty
        // list fails here before any source check.
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                // Worked case: a cap of 3 with a stored count of 2 shows the ad, since 3 > 2. Once
                // the count is 3 the entry is skipped. A cap of 0 or less takes the uncapped
                // branch below.
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(2)) {
                    // The position is stored only when an entry is shown. While a walk skips
                    // capped entries, no update call is made, so nextPosition keeps reading the
                    // same starting index.
                    AdNumShowDao.getInstance().updateSplashIndex(position);
                    skipToSplashMq(mSplashActivity, adInfoDetailEntry);
                } else {
                    // Cap reached, so move on to the next entry, wrapping to 0 past the last. Once
                    // every entry has been tried and is capped, the main screen opens.
                    tryNextSplashAd(mSplashActivity, array, position);
                }
            } else {
                AdNumShowDao.getInstance().updateSplashIndex(position);
                skipToSplashMq(mSplashActivity, adInfoDetailEntry);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(28)) {
                    AdNumShowDao.getInstance().updateSplashIndex(position);
                    skipToOpenSet(mSplashActivity, adInfoDetailEntry);
                } else {
                    tryNextSplashAd(mSplashActivity, array, position);
                }
            } else {
                AdNumShowDao.getInstance().updateSplashIndex(position);
                skipToOpenSet(mSplashActivity, adInfoDetailEntry);
            }
        } else {
            // Any source id other than 4 or 7 shows no splash ad and goes straight to
            // MainActivity, ending the splash screen.
            mSplashActivity.startActivity(new Intent(mSplashActivity, MainActivity.class));
            mSplashActivity.finish();
        }
    }

    /**
     * Goes on to the entry after position, or to the main screen once every entry is capped.
     */
    private static void tryNextSplashAd(SplashActivity mSplashActivity, List<AdInfoDetailEntry> array, int position) {
        // Slot 21 is the index rotateSplashAd started from, which is how nextPosition can tell
        // that the walk is back at its first entry.
        position = nextPosition(21, array, position);
        if (position >= 0) {
            tryShowSplashAd(mSplashActivity, array, position);
        } else {
            // With no uncapped entry left, the app carries on to MainActivity instead of staying
            // on the splash screen.
            mSplashActivity.startActivity(new Intent(mSplashActivity, MainActivity.class));
            mSplashActivity.finish();
        }
    }

    /**
     * The entry after position, wrapping to 0 past the last one, or -1 when that is the entry the
     * rotate method began the walk with (the one after the index stored in indexSlot): every entry
     * has then been tried and is capped.
     */
    private static int nextPosition(int indexSlot, List<AdInfoDetailEntry> array, int position) {
        // Read fresh on each step, but nothing in a walk writes it before this point, so each step
        // sees the same value.
        int index = AdNumShowDao.getInstance().getNum(indexSlot);
        // Wraps around: with 3 entries, position 2 gives next 0.
        int next = position + 1 == array.size() ? 0 : position + 1;
        // The start is computed exactly as the rotate methods compute it. With 3 entries and
        // stored index 0, the walk starts at 1, skips 1 to 2 and 2 to 0. From 0 the next entry is
        // 1, which equals the start, so -1 ends the walk after each entry was tried once.
        return next == (index >= array.size() - 1 ? 0 : index + 1) ? -1 : next;
    }

    //闪屏广告轮点
    public static void rotateMainSplash(MainActivity mAdActivity, List<AdInfoDetailEntry> array) {
        // Reads the same index slot 21 as rotateSplashAd, and uses the same start rule and cap
        // slots through tryShowMainSplash. With 3 entries, a stored index of 2 or more starts at 0
        // and a stored index of 1 starts at 2.
        int index = AdNumShowDao.getInstance().getNum(21);//获取广告源index
        if (index >= array.size() - 1) {
            tryShowMainSplash(mAdActivity, array, 0);
        } else {
            index++;
            tryShowMainSplash(mAdActivity, array, index);
        }
    }


    //闪屏广告轮点
    public static void rotateSplashAd(SplashActivity mSplashActivity, List<AdInfoDetailEntry> array) {
        // The start is the entry after the stored index. It wraps to 0 when the stored index is
        // the last position or beyond it, such as after the list got shorter. An empty list also
        // picks 0 and then fails in array.get.
        int index = AdNumShowDao.getInstance().getNum(21);//获取广告源index
        if (index >= array.size() - 1) {
            tryShowSplashAd(mSplashActivity, array, 0);
        } else {
            index++;
            tryShowSplashAd(mSplashActivity, array, index);
        }
    }


    /**
     * Opens the ad screen through MainActivity's own startActivity(Class, Bundle) method with flag
     * set to true, and leaves MainActivity running underneath. The report call is made before the
     * screen opens.
     */
    public static void openSplashOpenSet(MainActivity mAdActivity, AdInfoDetailEntry adInfoDetailEntry) {
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", adInfoDetailEntry);
        bundle.putBoolean("flag", true);
        mAdActivity.startActivity(SplashOpenSetActivity.class, bundle);
        // Zero animation resources switch off the enter and exit transition for the ad screen.
        mAdActivity.overridePendingTransition(0, 0);
    }

    /**
     * Same steps as openSplashOpenSet, opening SplashMQActivity instead.
     */
    public static void openSplashMq(MainActivity mAdActivity, AdInfoDetailEntry adInfoDetailEntry) {
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", adInfoDetailEntry);
        bundle.putBoolean("flag", true);
        mAdActivity.startActivity(SplashMQActivity.class, bundle);
        mAdActivity.overridePendingTransition(0, 0);
    }


    /**
     * Unlike openSplashOpenSet, this starts from the splash screen with a plain Intent, sends no
     * flag extra, and finishes the splash screen after starting the ad screen.
     */
    public static void skipToOpenSet(SplashActivity mSplashActivity, AdInfoDetailEntry adInfoDetailEntry) {
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        Log.e("xyyyyy", "skipOpenSet----0000");
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", adInfoDetailEntry);
        Intent intent = new Intent(mSplashActivity, SplashOpenSetActivity.class);
        intent.putExtras(bundle);
        mSplashActivity.startActivity(intent);
        mSplashActivity.overridePendingTransition(0, 0);
        mSplashActivity.finish();
    }

    /**
     * Same steps as skipToOpenSet, opening SplashMQActivity. Here the report call comes after the
     * bundle is built; the order does not matter, since the bundle only leaves with startActivity.
     */
    public static void skipToSplashMq(SplashActivity mSplashActivity, AdInfoDetailEntry adInfoDetailEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", adInfoDetailEntry);
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        Intent intent = new Intent(mSplashActivity, SplashMQActivity.class);
        intent.putExtras(bundle);
        mSplashActivity.startActivity(intent);
        mSplashActivity.overridePendingTransition(0, 0);
        mSplashActivity.finish();
    }




    /**
     * Main screen counterpart of tryShowSplashAd, with the same index slot 21 and cap slots 2 and
     * 28, but it opens the ad screen over MainActivity. Other source ids, and a walk where every
     * entry is capped, end with nothing shown and no screen change.
     */
    public static void tryShowMainSplash(MainActivity context, List<AdInfoDetailEntry> array, int position) {
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(2)){
                    AdNumShowDao.getInstance().updateSplashIndex(position);
                    openSplashMq(context, adInfoDetailEntry);
                } else {
                    // A result of -1 means every entry from the walk's start has been tried and is
                    // capped, so the recursion stops without showing anything.
                    position = nextPosition(21, array, position);
                    if (position >= 0) {
                        tryShowMainSplash(context, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateSplashIndex(position);
                openSplashMq(context, adInfoDetailEntry);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(28)) {
                    AdNumShowDao.getInstance().updateSplashIndex(position);
                    openSplashOpenSet(context, adInfoDetailEntry);
                } else {
                    position = nextPosition(21, array, position);
                    if (position >= 0) {
                        tryShowMainSplash(context, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateSplashIndex(position);
                openSplashOpenSet(context, adInfoDetailEntry);
            }
        }
    }


    /**
     * Home slot rotation: the index is kept in slot 90, and the start is picked as in
     * rotateSplashAd.
     */
    public static void rotateHome3Ad(Activity mActivity, FrameLayout fl_bf_home3, List<AdInfoDetailEntry> array) {
        int index = AdNumShowDao.getInstance().getNum(90);//获取广告源index
        if (index >= array.size() - 1) {
            index = 0;
            tryShowHome3Ad(mActivity, fl_bf_home3, array, index);
        } else {
            index++;
            tryShowHome3Ad(mActivity, fl_bf_home3, array, index);
        }
    }

    /**
     * Source id 4 entries go to showVOsetHome3Placeholder with cap count slot 91. Source id 7
     * entries go to showOsetHome3 with cap count slot 92. Both show methods bump those same slots.
     * Other source ids show nothing and store no position.
     */
    public static void tryShowHome3Ad(Activity mActivity, FrameLayout fl_bf_home3, List<AdInfoDetailEntry> array, int position) {
        AdInfoDetailEntry mInfoEntry = array.get(position);
        if (mInfoEntry.getAd_source_id() == 4) {
            if (mInfoEntry.getNum() > 0) {
                if (mInfoEntry.getNum() > AdNumShowDao.getInstance().getNum(91)) {
                    AdNumShowDao.getInstance().updateHome3Index(position);
                    // showVOsetHome3Placeholder returns early when offline, but the position has
                    // already been stored one line above.
                    showVOsetHome3Placeholder(mActivity, fl_bf_home3, mInfoEntry);
                } else {
                    position = nextPosition(90, array, position);
                    if (position >= 0) {
                        tryShowHome3Ad(mActivity, fl_bf_home3, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateHome3Index(position);
                showVOsetHome3Placeholder(mActivity, fl_bf_home3, mInfoEntry);
            }
        } else if (mInfoEntry.getAd_source_id() == 7) {
            if (mInfoEntry.getNum() > 0) {
                if (mInfoEntry.getNum() > AdNumShowDao.getInstance().getNum(92)) {
                    AdNumShowDao.getInstance().updateHome3Index(position);
                    showOsetHome3(mActivity, fl_bf_home3, mInfoEntry);
                } else {
                    position = nextPosition(90, array, position);
                    if (position >= 0) {
                        tryShowHome3Ad(mActivity, fl_bf_home3, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateHome3Index(position);
                showOsetHome3(mActivity, fl_bf_home3, mInfoEntry);
            }
        }
    }


    /**
     * Home interstitial rotation: the index is kept in slot 70, and the start is picked as in
     * rotateSplashAd.
     */
    public static void rotateInterstitialHome(Activity mActivity, List<AdInfoDetailEntry> array) {
        int index = AdNumShowDao.getInstance().getNum(70);//获取广告源index
        if (index >= array.size() - 1) {
            index = 0;
            tryShowInterstitialHome(mActivity, array, index);
        } else {
            index++;
            tryShowInterstitialHome(mActivity, array, index);
        }
    }

    /**
     * Caps are compared with slots 72 and 73, which neither interstitial show method in this class
     * bumps. This method walks with its own wrap rather than nextPosition. Any other source id
     * only stores the position, and nothing is shown.
     */
    public static void tryShowInterstitialHome(Activity mActivity, List<AdInfoDetailEntry> array, int position) {
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        // Runs for every entry tried, capped ones included, before the source id is looked at.
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(72)) {
                    AdNumShowDao.getInstance().updateInterstitialHomeIndex(position);
                    showTdInterstitial(adInfoDetailEntry, mActivity);
                } else {
                    position++;
                    // Wrap example: with 4 entries, position 3 steps to 4, which equals the size
                    // and becomes 0.
                    tryShowInterstitialHome(mActivity, array, position == array.size() ? 0 : position);
                }
            } else {
                AdNumShowDao.getInstance().updateInterstitialHomeIndex(position);
                showTdInterstitial(adInfoDetailEntry, mActivity);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(73)) {
                    AdNumShowDao.getInstance().updateInterstitialHomeIndex(position);
                    showOsetInterstitial(adInfoDetailEntry, mActivity);
                } else {
                    position++;
                    tryShowInterstitialHome(mActivity, array, position == array.size() ? 0 : position);
                }
            } else {
                AdNumShowDao.getInstance().updateInterstitialHomeIndex(position);
                showOsetInterstitial(adInfoDetailEntry, mActivity);
            }
        } else {
            AdNumShowDao.getInstance().updateInterstitialHomeIndex(position);
        }
    }

    /**
     * Shows an interstitial through OsetInterstAD, passing 9, and logs through ToastUtil.d. No
     * count is bumped.
     */
    public static void showOsetInterstitial(AdInfoDetailEntry mInfoEntry, Activity mActivity) {
        ToastUtil.d("adshowutils", "onShow--");
        new OsetInterstAD(mActivity).showAd(mInfoEntry,9);
    }

    /**
     * Source id 4 interstitials go through NoopAdLoader, which receives only the entry. No count
     * is bumped.
     */
    public static void showTdInterstitial(AdInfoDetailEntry mInfoEntry, Activity mActivity) {
        ToastUtil.d("adshowutils", "onShow");
        new NoopAdLoader(mActivity).loadAd(mInfoEntry);
    }


    /**
     * The count is read from slot 13 and passed plus one to updatePlayInfoTd1Num. Slot 13 is the
     * cap count that the search, banner mode, rank and search banner rotations all check for
     * source id 7.
     */
    public static void showPlayInfoBanner(Activity context, FrameLayout fl_bf1, AdInfoDetailEntry adInfoDetailEntry) {
        // Clearing first keeps an earlier ad from staying in the container under the new one.
        fl_bf1.removeAllViews();
        OsetNative3AD nativeAd = new OsetNative3AD(context);
        nativeAd.loadAd(fl_bf1,adInfoDetailEntry,8);
        AdNumShowDao.getInstance().updatePlayInfoTd1Num(AdNumShowDao.getInstance().getNum(13) + 1);
    }

    /**
     * Banner list rotation: the index is kept in slot 22, and the start is picked as in
     * rotateSplashAd.
     */
    public static void rotateRotationAd(Activity mActivity, FrameLayout finalFlContainer, ArrayList<BannerView.Banner> banners, List<AdInfoDetailEntry> array) {
        int index = AdNumShowDao.getInstance().getNum(22);//获取广告源index
        if (index >= array.size() - 1) {
            index = 0;
            tryShowRotationAd(mActivity, finalFlContainer, banners, array, index);
        } else {
            index++;
            tryShowRotationAd(mActivity, finalFlContainer, banners, array, index);
        }
    }

    /**
     * Source id 4 is capped on slot 4 and passed to addTdRotation. Source id 7 is capped on slot
     * 84 and passed to addOsetNativeRotation. Other source ids add nothing. The report call runs
     * for each entry tried, capped or not.
     */
    public static void tryShowRotationAd(Activity mActivity, FrameLayout finalFlContainer, ArrayList<BannerView.Banner> banners, List<AdInfoDetailEntry> array, int position) {
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(4)) {
                    AdNumShowDao.getInstance().updateRotationIndex(position);
                    addTdRotation(mActivity, finalFlContainer, banners, adInfoDetailEntry);
                } else {
                    position = nextPosition(22, array, position);
                    if (position >= 0) {
                        tryShowRotationAd(mActivity, finalFlContainer, banners, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateRotationIndex(position);
                addTdRotation(mActivity, finalFlContainer, banners, adInfoDetailEntry);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(84)) {
                    AdNumShowDao.getInstance().updateRotationIndex(position);
                    addOsetNativeRotation(mActivity, finalFlContainer, banners, adInfoDetailEntry);
                } else {
                    position = nextPosition(22, array, position);
                    if (position >= 0) {
                        tryShowRotationAd(mActivity, finalFlContainer, banners, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateRotationIndex(position);
                addOsetNativeRotation(mActivity, finalFlContainer, banners, adInfoDetailEntry);
            }
        }
    }

    //搜索页底部广告轮点
    public static void rotateSearchAd(Activity mActivity, FrameLayout fl_bottombanner, List<AdInfoDetailEntry> array) {
        // Search bottom rotation: the index is kept in slot 27, and the start is picked as in
        // rotateSplashAd.
        int index = AdNumShowDao.getInstance().getNum(27);//获取广告源index
        if (index >= array.size() - 1) {
            index = 0;
            tryShowSearchAd(mActivity, fl_bottombanner, array, index);
        } else {
            index++;
            tryShowSearchAd(mActivity, fl_bottombanner, array, index);
        }
    }

    /**
     * Source id 4 goes to showTdBanner3 with cap count slot 17. Source id 7 goes to
     * showPlayInfoBanner with the slot 13 count. Each entry tried is reported before its source is
     * checked.
     */
    public static void tryShowSearchAd(Activity mActivity, FrameLayout fl_bottombanner, List<AdInfoDetailEntry> array, int position) {
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(17)) {
                    AdNumShowDao.getInstance().updateSearchIndex(position);
                    showTdBanner3(mActivity, fl_bottombanner, adInfoDetailEntry);
                } else {
                    position = nextPosition(27, array, position);
                    if (position >= 0) {
                        tryShowSearchAd(mActivity, fl_bottombanner, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateSearchIndex(position);
                showTdBanner3(mActivity, fl_bottombanner, adInfoDetailEntry);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(13)) {
                    AdNumShowDao.getInstance().updateSearchIndex(position);
                    showPlayInfoBanner(mActivity, fl_bottombanner,adInfoDetailEntry);
                } else {
                    position = nextPosition(27, array, position);
                    if (position >= 0) {
                        tryShowSearchAd(mActivity, fl_bottombanner, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateSearchIndex(position);
                showPlayInfoBanner(mActivity, fl_bottombanner,adInfoDetailEntry);
            }
        }
    }

    //banner视屏
    public static void rotateBannerVideoPause(Activity mActivity, RelativeLayout fl_bf1, List<AdInfoDetailEntry> array) {
        // Video pause rotation: the index is kept in slot 95, and the start is picked as in
        // rotateSplashAd.
        int index = AdNumShowDao.getInstance().getNum(95);//获取广告源index
        if (index >= array.size() - 1) {
            index = 0;
            tryShowBannerVideoPause(mActivity, fl_bf1, array, index);
        } else {
            index++;
            tryShowBannerVideoPause(mActivity, fl_bf1, array, index);
        }
    }

    /**
     * Source id 4 goes to showTdVideoPause with cap count slot 96. Source id 7 goes to
     * showOsetVideoPause with cap count slot 97. The RelativeLayout is passed along, but neither
     * show method hands it to its loader.
     */
    public static void tryShowBannerVideoPause(Activity mActivity, RelativeLayout fl_bf1, List<AdInfoDetailEntry> array, int position) {
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(96)) {
                    AdNumShowDao.getInstance().updateBannerVideoPauseIndexNum(position);
                    showTdVideoPause(mActivity, fl_bf1, adInfoDetailEntry);
                } else {
                    position = nextPosition(95, array, position);
                    if (position >= 0) {
                        tryShowBannerVideoPause(mActivity, fl_bf1, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateBannerVideoPauseIndexNum(position);
                showTdVideoPause(mActivity, fl_bf1, adInfoDetailEntry);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(97)) {
                    AdNumShowDao.getInstance().updateBannerVideoPauseIndexNum(position);
                    showOsetVideoPause(mActivity, fl_bf1, adInfoDetailEntry);
                } else {
                    position = nextPosition(95, array, position);
                    if (position >= 0) {
                        tryShowBannerVideoPause(mActivity, fl_bf1, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateBannerVideoPauseIndexNum(position);
                showOsetVideoPause(mActivity, fl_bf1, adInfoDetailEntry);
            }
        }
    }


    /**
     * Source id 4 entries are capped on slot 101, which showTdBannerMore bumps. Source id 7
     * entries share the slot 13 budget with the other banner rotations.
     */
    public static void tryShowBannerMode(Activity mActivity, FrameLayout fl_bf1, List<AdInfoDetailEntry> array, int position) {
        // Unlike the other banner rotations, this method makes no report call per entry tried.
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(101)) {
                    AdNumShowDao.getInstance().updateBannerModeIndex(position);
                    showTdBannerMore(mActivity, fl_bf1, adInfoDetailEntry);
                } else {
                    // Slot 100 is the banner mode index that rotateBannerMode started from.
                    position = nextPosition(100, array, position);
                    if (position >= 0) {
                        tryShowBannerMode(mActivity, fl_bf1, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateBannerModeIndex(position);
                showTdBannerMore(mActivity, fl_bf1, adInfoDetailEntry);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(13)) {
                    AdNumShowDao.getInstance().updateBannerModeIndex(position);
                    showPlayInfoBanner(mActivity, fl_bf1,adInfoDetailEntry);
                } else {
                    position = nextPosition(100, array, position);
                    if (position >= 0) {
                        tryShowBannerMode(mActivity, fl_bf1, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateBannerModeIndex(position);
                showPlayInfoBanner(mActivity, fl_bf1,adInfoDetailEntry);
            }
        }

    }

    /**
     * Banner mode rotation: the index is kept in slot 100, and the start is picked as in
     * rotateSplashAd.
     */
    public static void rotateBannerMode(Activity mActivity, FrameLayout fl_bf1, List<AdInfoDetailEntry> array) {
        int index = AdNumShowDao.getInstance().getNum(100);//获取广告源index
        if (index >= array.size() - 1) {
            index = 0;
            tryShowBannerMode(mActivity, fl_bf1, array, index);
        } else {
            index++;
            tryShowBannerMode(mActivity, fl_bf1, array, index);
        }
    }


    /**
     * Source id 4 entries are capped on slot 105, which showTdWxRankBanner bumps. Source id 7
     * entries use the shared slot 13 budget.
     */
    public static void tryShowRankBanner(Activity mActivity, FrameLayout fl_bf1, List<AdInfoDetailEntry> array, int position) {
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(105)) {
                    AdNumShowDao.getInstance().updateRankBannerAdIndexNum(position);
                    showTdWxRankBanner(mActivity, fl_bf1, adInfoDetailEntry);
                } else {
                    // Slot 104 is the rank index that rotateRankBanner started from.
                    position = nextPosition(104, array, position);
                    if (position >= 0) {
                        tryShowRankBanner(mActivity, fl_bf1, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateRankBannerAdIndexNum(position);
                showTdWxRankBanner(mActivity, fl_bf1, adInfoDetailEntry);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(13)) {
                    AdNumShowDao.getInstance().updateRankBannerAdIndexNum(position);
                    showPlayInfoBanner(mActivity, fl_bf1,adInfoDetailEntry);
                } else {
                    position = nextPosition(104, array, position);
                    if (position >= 0) {
                        tryShowRankBanner(mActivity, fl_bf1, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateRankBannerAdIndexNum(position);
                showPlayInfoBanner(mActivity, fl_bf1,adInfoDetailEntry);
            }
        }
    }

    /**
     * Rank banner rotation: the index is kept in slot 104, and the start is picked as in
     * rotateSplashAd.
     */
    public static void rotateRankBanner(Activity mActivity, FrameLayout fl_bf1, List<AdInfoDetailEntry> array) {
        int index = AdNumShowDao.getInstance().getNum(104);//获取广告源index
        if (index >= array.size() - 1) {
            index = 0;
            tryShowRankBanner(mActivity, fl_bf1, array, index);
        } else {
            index++;
            tryShowRankBanner(mActivity, fl_bf1, array, index);
        }
    }

    /**
     * Source id 4 entries are capped on slot 107, which showWxSearchBanner bumps. Source id 7
     * entries use the shared slot 13 budget.
     */
    public static void tryShowSearchBanner(Activity mActivity, FrameLayout fl_bf1, List<AdInfoDetailEntry> array, int position) {
        AdInfoDetailEntry adInfoDetailEntry = array.get(position);
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(),"0");
        if (adInfoDetailEntry.getAd_source_id() == 4) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(107)) {
                    AdNumShowDao.getInstance().updateSearchBannerAdIndexNum(position);
                    showWxSearchBanner(mActivity, fl_bf1, adInfoDetailEntry);
                } else {
                    // Slot 106 is the search banner index that rotateSearchBanner started from.
                    position = nextPosition(106, array, position);
                    if (position >= 0) {
                        tryShowSearchBanner(mActivity, fl_bf1, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateSearchBannerAdIndexNum(position);
                showWxSearchBanner(mActivity, fl_bf1, adInfoDetailEntry);
            }
        } else if (adInfoDetailEntry.getAd_source_id() == 7) {
            if (adInfoDetailEntry.getNum() > 0) {
                if (adInfoDetailEntry.getNum() > AdNumShowDao.getInstance().getNum(13)) {
                    AdNumShowDao.getInstance().updateSearchBannerAdIndexNum(position);
                    showPlayInfoBanner(mActivity, fl_bf1,adInfoDetailEntry);
                } else {
                    position = nextPosition(106, array, position);
                    if (position >= 0) {
                        tryShowSearchBanner(mActivity, fl_bf1, array, position);
                    }
                }
            } else {
                AdNumShowDao.getInstance().updateSearchBannerAdIndexNum(position);
                showPlayInfoBanner(mActivity, fl_bf1,adInfoDetailEntry);
            }
        }

    }

    /**
     * Search banner rotation: the index is kept in slot 106, and the start is picked as in
     * rotateSplashAd.
     */
    public static void rotateSearchBanner(Activity mActivity, FrameLayout fl_bf1, List<AdInfoDetailEntry> array) {
        int index = AdNumShowDao.getInstance().getNum(106);//获取广告源index
        if (index >= array.size() - 1) {
            index = 0;
            tryShowSearchBanner(mActivity, fl_bf1, array, index);
        } else {
            index++;
            tryShowSearchBanner(mActivity, fl_bf1, array, index);
        }
    }


    /**
     * Loads a native ad into the home slot, passing 15. The count is read from slot 92, the source
     * id 7 cap count in tryShowHome3Ad, and passed plus one to updateOpenSetHome3Num.
     */
    public static void showOsetHome3(Activity context, FrameLayout fl_bf_home3, AdInfoDetailEntry mInfoEntry) {
        new OsetNative3AD(context).loadAd(fl_bf_home3, mInfoEntry,15);
        AdNumShowDao.getInstance().updateOpenSetHome3Num(AdNumShowDao.getInstance().getNum(92) + 1);
    }
    public static void showVOsetHome3Placeholder(Activity context, FrameLayout fl_bf_home3, AdInfoDetailEntry mInfoEntry) {
        // When offline nothing loads and the slot 91 count is not bumped, so an ad that never
        // loaded does not use up the cap.
        if (!NetworkUtils.isConnected()) return;
        new OsetBannerAdLoader(context).loadBanner(fl_bf_home3, mInfoEntry,15);
        AdNumShowDao.getInstance().updateHome3Num(AdNumShowDao.getInstance().getNum(91) + 1);
    }

    /**
     * Loads a feed ad, passing 17. The count is read from slot 101 and passed plus one to
     * updateBannerMoreNum.
     */
    public static void showTdBannerMore(Activity context, FrameLayout container, AdInfoDetailEntry mInfoEntry) {
        new FeedAdLoader(context).loadFeed(container,mInfoEntry,17);
        AdNumShowDao.getInstance().updateBannerMoreNum(AdNumShowDao.getInstance().getNum(101) + 1);

    }

    /**
     * The container is not passed on; OsetInterstAD receives only the entry and 16. The count is
     * read from slot 97 and passed plus one to updateOsetVideoPauseNum.
     */
    public static void showOsetVideoPause(Activity context, RelativeLayout container, AdInfoDetailEntry mInfoEntry) {
        new OsetInterstAD(context).showAd(mInfoEntry,16);
        Log.i("zhoulin", "竖屏 oset--" + mInfoEntry.getSdk_ad_id());
        AdNumShowDao.getInstance().updateOsetVideoPauseNum(AdNumShowDao.getInstance().getNum(97) + 1);

    }

    public static void showTdVideoPause(Activity context, RelativeLayout container, AdInfoDetailEntry mInfoEntry) {
        // Stored in the static field before loading, replacing any earlier loader. The container
        // is not passed on.
        videoBannerAd = new NoopInterstitialLoader(context);
        videoBannerAd.loadAd(mInfoEntry,16);
        Log.i("zhoulin", "竖屏--" + mInfoEntry.getSdk_ad_id());
        // The count is read from slot 96, the source id 4 cap count in tryShowBannerVideoPause.
        AdNumShowDao.getInstance().updateWxBannerVideoPauseNum(AdNumShowDao.getInstance().getNum(96) + 1);
    }

    public static void showTdWxRankBanner(Activity context, FrameLayout container, AdInfoDetailEntry mInfoEntry) {
        // Clearing first keeps an earlier ad from staying in the container under the new feed ad.
        container.removeAllViews();
        // Passes 19 to the feed loader. The count is read from slot 105 and passed plus one to
        // updateWxRankBannerAdNum.
        new FeedAdLoader(context).loadFeed(container,mInfoEntry,19);
        AdNumShowDao.getInstance().updateWxRankBannerAdNum(AdNumShowDao.getInstance().getNum(105) + 1);
    }

}
