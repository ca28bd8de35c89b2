/*
 * Opens the app's SQLite database as a single shared helper. On first creation it builds every
 * table listed in DBConstant.DB_CLASSES. When an older schema is found, it adds integer columns
 * step by step. getInstance builds the helper from the application context, so callers pass no
 * Context. SQLiteOpenHelper calls onCreate or onUpgrade when the database is first opened.
 */
package com.evvitor.chitu.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.od.util.AppContext;
import com.evvitor.chitu.data.dbtable.AdNumShowEntry;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * volatile, so double-checked locking in getInstance cannot hand another thread a partly built
     * helper.
     */
    private static volatile DBHelper instance;


    public static DBHelper getInstance() {
        // The outer check avoids locking once the helper exists. The inner check stops two threads
        // that both saw null from each building one.
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper(AppContext.getAppContext());
                }
            }
        }
        return instance;
    }

    private DBHelper(Context context) {
        // Version 34 drives onUpgrade. A fresh install runs only onCreate, and a database at 33
        // gets only the last step.
        this(context,  "app_daos.db", null, 34);
    }

    private DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        TableHelper.createTablesByClasses(db, DBConstant.DB_CLASSES);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cases fall through so every later migration step also runs.
        switch (oldVersion){
            case 25:
                TableHelper.addColumnInteger(db, AdNumShowEntry.class,"playMobNum", 0);
                TableHelper.addColumnInteger(db, AdNumShowEntry.class,"playMobInfo", 0);
                TableHelper.addColumnInteger(db, AdNumShowEntry.class,"downloadMobNum", 0);
                TableHelper.addColumnInteger(db, AdNumShowEntry.class,"rotationMobNum", 0);
                TableHelper.addColumnInteger(db, AdNumShowEntry.class,"splashMobNum", 0);
            case 26:
                TableHelper.addColumnInteger(db, VideoLookHistoryEntry.class,"audiotype", 0);
                TableHelper.addColumnInteger(db, VideoDownloadEntity.class,"audio_type", 0);
            case 28:
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"wxInterstitialHome3", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"interstitialHomeIndex3", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"bannerVideoPauseIndex", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"wxBannerVideoPause", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"bannerMoreIndex", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"wxBannerMore", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"floatViewAdIndex", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"wxFloatViewAd", 0);
            // Example: oldVersion 30 enters here and falls through cases 30 to 33, adding nine
            // columns.
            case 30:
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"rankBannerAdIndex", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"wxRankBannerAd", 0);
            case 31:
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"searchBannerAdIndex", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"wxSearchBannerAd", 0);
            case 32:
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"openSetInterstitialHome3", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"osetVideoPause", 0);
            case 33:
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"wxClingRewardAd", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"clingRewardAdIndex", 0);
                TableHelper.addColumnInteger(db,AdNumShowEntry.class,"osetClingRewardAd", 0);
                // This ends the chain after the newest step.
                break;
            // Versions with no case label, such as 27, 29 or anything below 25, land here and get
            // no columns added.
            default:
                break;
        }
    }
}
