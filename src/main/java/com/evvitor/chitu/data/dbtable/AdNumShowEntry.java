package com.evvitor.chitu.data.dbtable;

/**
 * The one row of ad counters: which source each ad position shows next (…Index) and how many
 * times a source was shown today (…Num and the per-source names). AdNumShowDao reads and writes
 * it by column name; these fields are the table's columns.
 */
public class AdNumShowEntry {
    private int splashIndex;
    private int splashTdNum;
    private int splashMobNum;
    private int rotationIndex;
    private int rotationTdNum;
    private int rotationMobNum;
    private int searchIndex;
    private int searchTdNum;
    private int playIndex;
    private int playInfoTd1Num;
    private int playMobNum;
    private int playMobInfo;
    private int interstitialHomeIndex;
    private int interstitialHomeTdNum;
    private int interstitialHomeOsetNum;
    private int interstitialHomeIndex3;
    private int wxInterstitialHome3;
    private int openSetInterstitialHome3;
    private int bannerVideoPauseIndex;
    private int wxBannerVideoPause;
    private int osetVideoPause;
    private int bannerMoreIndex;
    private int wxBannerMore;
    private int floatViewAdIndex;
    private int wxFloatViewAd;
    private int rankBannerAdIndex;
    private int wxRankBannerAd;
    private int searchBannerAdIndex;
    private int wxSearchBannerAd;
    private int downloadTdNum;
    private int downloadMobNum;
    private int updateTdNum;
    private int clingRewardAdIndex;
    private int wxClingRewardAd;
    private int osetClingRewardAd;
}
