package com.evvitor.chitu.data.db;

import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;

import java.util.List;

/**
 * The episodes handed to the P2P download service.
 */
public class VideoDownloadDao {
    private static final String TABLE = VideoDownloadEntity.class.getSimpleName();
    private static final VideoDownloadDao instance = new VideoDownloadDao();

    public static VideoDownloadDao getInstance() {
        return instance;
    }

    /**
     * Newest first.
     */
    public List<VideoDownloadEntity> queryHistory() {
        return TableHelper.readAll(DBHelper.getInstance().getReadableDatabase()
                .query(TABLE, null, null, null, null, null, "_id DESC"), VideoDownloadEntity.class);
    }

    public void deleteHistory(String streamid) {
        DBHelper.getInstance().getWritableDatabase().delete(TABLE, "streamid = ?", new String[]{streamid});
    }
}
