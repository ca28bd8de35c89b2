/*
 * Stores the local watch history in a table named after VideoLookHistoryEntry, in the shared
 * DBHelper database. Reads come back newest first by _id. insertHistory deletes any row of the
 * same video and audio type before it inserts, so each pair keeps at most one row.
 */
package com.evvitor.chitu.data.db;

import android.content.ContentValues;

import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;

import java.util.List;

/**
 * The local watch history.
 */
public class VideoLookHistoryDao {
    private static final String TABLE = VideoLookHistoryEntry.class.getSimpleName();
    private static final VideoLookHistoryDao instance = new VideoLookHistoryDao();

    public static VideoLookHistoryDao getInstance() {
        return instance;
    }

    /**
     * Newest first.
     */
    public List<VideoLookHistoryEntry> queryHistory() {
        return TableHelper.readAll(DBHelper.getInstance().getReadableDatabase()
                .query(TABLE, null, null, null, null, null, "_id DESC"), VideoLookHistoryEntry.class);
    }

    /**
     * Keeps the entry as the newest row: an older row of the same video and audio type is dropped.
     */
    public void insertHistory(VideoLookHistoryEntry entry) {
        // Deleting first leaves one row per video and audio type: a repeat visit that moves from
        // episode 1 to episode 3 keeps only the new row, which carries collection 3.
        deleteHistory(entry);
        ContentValues values = new ContentValues();
        values.put("id", entry.getId());
        values.put("audiotype", entry.getAudiotype());
        values.put("vod_name", entry.getVod_name());
        values.put("vod_pic", entry.getVod_pic());
        values.put("collection", entry.getCollection());
        DBHelper.getInstance().getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Matches on id and audiotype only; the name, picture and episode of entry are not compared,
     * so any entry with the same pair removes the row.
     */
    public void deleteHistory(VideoLookHistoryEntry entry) {
        DBHelper.getInstance().getWritableDatabase().delete(TABLE, "id = ? AND audiotype = ?",
                new String[]{String.valueOf(entry.getId()), String.valueOf(entry.getAudiotype())});
    }

    public void clearHistory() {
        DBHelper.getInstance().getWritableDatabase().delete(TABLE, null, null);
    }
}
