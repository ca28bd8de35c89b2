/*
 * Keeps ad show counters and rotation positions in a one-row table named after AdNumShowEntry.
 * Reads go through getNum, which maps a slot number to a column. Every update… writer goes through
 * set, which also creates the row when the table is empty, so writing does not depend on
 * insertHistory running first. update zeroes the counter columns in one statement and leaves the
 * position columns alone.
 */
package com.evvitor.chitu.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.evvitor.chitu.data.dbtable.AdNumShowEntry;

import java.lang.reflect.Field;

/**
 * The single row of ad counters. getNum reads a counter by the slot number the ad code uses;
 * each update… method stores one counter.
 */
public class AdNumShowDao {
    /**
     * Uses the same naming as TableHelper when it creates tables, so this matches the table built
     * from AdNumShowEntry.
     */
    private static final String TABLE = AdNumShowEntry.class.getSimpleName();
    /**
     * Created eagerly and holds no state of its own; every call goes straight to DBHelper's
     * database.
     */
    private static final AdNumShowDao instance = new AdNumShowDao();

    public static AdNumShowDao getInstance() {
        return instance;
    }

    /**
     * The column behind each slot number.
     */
    private static String column(int slot) {
        // Unknown slots throw IllegalArgumentException before any query runs; for example,
        // getNum(21) reads splashIndex and getNum(3) throws.
        switch (slot) {
            case 2: return "splashTdNum";
            case 4: return "rotationTdNum";
            case 10: return "downloadTdNum";
            case 13: return "playInfoTd1Num";
            case 14: return "rotationMobNum";
            case 17: return "searchTdNum";
            case 21: return "splashIndex";
            case 22: return "rotationIndex";
            case 27: return "searchIndex";
            case 28: return "splashMobNum";
            case 70: return "interstitialHomeIndex";
            case 72: return "interstitialHomeTdNum";
            case 73: return "interstitialHomeOsetNum";
            case 82: return "downloadMobNum";
            case 84: return "rotationMobNum";
            case 85: return "updateTdNum";
            case 90: return "interstitialHomeIndex3";
            case 91: return "wxInterstitialHome3";
            case 92: return "openSetInterstitialHome3";
            case 95: return "bannerVideoPauseIndex";
            case 96: return "wxBannerVideoPause";
            case 97: return "osetVideoPause";
            case 100: return "bannerMoreIndex";
            case 101: return "wxBannerMore";
            case 104: return "rankBannerAdIndex";
            case 105: return "wxRankBannerAd";
            case 106: return "searchBannerAdIndex";
            case 107: return "wxSearchBannerAd";
            case 109: return "wxClingRewardAd";
            case 110: return "osetClingRewardAd";
            default: throw new IllegalArgumentException("no ad counter for slot " + slot);
        }
    }

    /**
     * Creates the row when there is none yet.
     */
    public void insertHistory() {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        if (DatabaseUtils.queryNumEntries(db, TABLE) == 0) {
            // An empty ContentValues cannot form an INSERT by itself, so splashIndex is named as
            // the column that receives NULL to make the statement valid.
            db.insert(TABLE, "splashIndex", new ContentValues());
        }
    }

    /**
     * The daily reset: every count goes back to 0; the …Index positions are kept.
     */
    public void update() {
        ContentValues values = new ContentValues();
        // Columns come from the entity's fields, so a field added to AdNumShowEntry is reset here
        // without changing this method.
        for (Field f : TableHelper.columns(AdNumShowEntry.class)) {
            // This is a substring check: interstitialHomeIndex3 and bannerVideoPauseIndex also
            // contain Index and are kept, while splashTdNum or wxBannerMore go to 0.
            if (!f.getName().contains("Index")) {
                values.put(f.getName(), 0);
            }
        }
        // A null where clause writes every row at once.
        DBHelper.getInstance().getWritableDatabase().update(TABLE, values, null, null);
    }

    public int getNum(int slot) {
        try (Cursor c = DBHelper.getInstance().getReadableDatabase()
                .query(TABLE, new String[]{column(slot)}, null, null, null, null, null, "1")) {
            // An empty table yields 0 rather than an error, so counts read as zero before any row
            // exists; the limit of one means only the first row is read.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private void set(String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        // update returns the number of rows changed; 0 means the table is empty, so a row is
        // inserted holding only this column, with the other columns taking their defaults. For
        // example, updateSplashTdNum(3) on an empty table inserts a row with splashTdNum 3.
        if (db.update(TABLE, values, null, null) == 0) {
            db.insert(TABLE, null, values);
        }
    }

    /**
     * Each writer passes a fixed column name to set; the name must match a field of
     * AdNumShowEntry, since only those exist as columns in a table built by TableHelper.
     */
    public void updateSplashIndex(int value) { set("splashIndex", value); }
    public void updateSplashTdNum(int value) { set("splashTdNum", value); }
    public void updateRotationIndex(int value) { set("rotationIndex", value); }
    public void updateRotationTdNum(int value) { set("rotationTdNum", value); }
    public void updateRotationMobNum(int value) { set("rotationMobNum", value); }
    public void updateSearchIndex(int value) { set("searchIndex", value); }
    public void updateSearchTdNum(int value) { set("searchTdNum", value); }
    public void updateHome3Index(int value) { set("interstitialHomeIndex3", value); }
    public void updateHome3Num(int value) { set("wxInterstitialHome3", value); }
    public void updateOpenSetHome3Num(int value) { set("openSetInterstitialHome3", value); }
    public void updateInterstitialHomeIndex(int value) { set("interstitialHomeIndex", value); }
    public void updatePlayIndex(int value) { set("playIndex", value); }
    public void updatePlayInfoTd1Num(int value) { set("playInfoTd1Num", value); }
    public void updateBannerModeIndex(int value) { set("bannerMoreIndex", value); }
    public void updateBannerMoreNum(int value) { set("wxBannerMore", value); }
    public void updateBannerVideoPauseIndexNum(int value) { set("bannerVideoPauseIndex", value); }
    public void updateOsetVideoPauseNum(int value) { set("osetVideoPause", value); }
    public void updateWxBannerVideoPauseNum(int value) { set("wxBannerVideoPause", value); }
    public void updateRankBannerAdIndexNum(int value) { set("rankBannerAdIndex", value); }
    public void updateWxRankBannerAdNum(int value) { set("wxRankBannerAd", value); }
    public void updateSearchBannerAdIndexNum(int value) { set("searchBannerAdIndex", value); }
    public void updateWxSearchBannerAdNum(int value) { set("wxSearchBannerAd", value); }
    public void updateDownloadTdNum(int value) { set("downloadTdNum", value); }
    public void updateDownloadMobNum(int value) { set("downloadMobNum", value); }
    public void updateUpdateTdNum(int value) { set("updateTdNum", value); }
    public void updateClingRewardWxNum(int value) { set("wxClingRewardAd", value); }
    public void updateClingRewardOsetNum(int value) { set("osetClingRewardAd", value); }
}
