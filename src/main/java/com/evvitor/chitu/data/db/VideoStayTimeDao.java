package com.evvitor.chitu.data.db;

import com.evvitor.chitu.data.dbtable.VideoStayTimeEntry;

/**
 * The table of today's watch time per video.
 */
public class VideoStayTimeDao {
    private static final VideoStayTimeDao instance = new VideoStayTimeDao();

    public static VideoStayTimeDao getInstance() {
        return instance;
    }

    /**
     * Empties the table; the splash does this once a day.
     */
    public void clearHistory() {
        DBHelper.getInstance().getWritableDatabase().delete(VideoStayTimeEntry.class.getSimpleName(), null, null);
    }
}
