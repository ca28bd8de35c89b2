package com.evvitor.chitu.data.db;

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

    public void deleteHistory(VideoLookHistoryEntry entry) {
        DBHelper.getInstance().getWritableDatabase().delete(TABLE, "id = ? AND audiotype = ?",
                new String[]{String.valueOf(entry.getId()), String.valueOf(entry.getAudiotype())});
    }

    public void clearHistory() {
        DBHelper.getInstance().getWritableDatabase().delete(TABLE, null, null);
    }
}
