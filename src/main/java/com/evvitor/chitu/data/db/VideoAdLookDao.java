package com.evvitor.chitu.data.db;

import com.evvitor.chitu.data.dbtable.VideoAdLookEntry;

/**
 * The table of today's reward ads per video.
 */
public class VideoAdLookDao {
    private static final VideoAdLookDao instance = new VideoAdLookDao();

    public static VideoAdLookDao getInstance() {
        return instance;
    }

    /**
     * Empties the table; the splash does this once a day.
     */
    public void clearHistory() {
        DBHelper.getInstance().getWritableDatabase().delete(VideoAdLookEntry.class.getSimpleName(), null, null);
    }
}
