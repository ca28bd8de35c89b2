package com.evvitor.chitu.data.db;

import android.content.ContentValues;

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

    /**
     * The rows whose complete flag is complete (0 downloading, 1 done), oldest first.
     */
    public List<VideoDownloadEntity> queryByComplete(int complete) {
        return TableHelper.readAll(DBHelper.getInstance().getReadableDatabase()
                .query(TABLE, null, "complete = ?", new String[]{String.valueOf(complete)}, null, null, "_id ASC"),
                VideoDownloadEntity.class);
    }

    /**
     * Records an episode handed to the service, as not complete; a row with the same streamid is
     * replaced.
     */
    public void insert(VideoDownloadEntity entity) {
        deleteHistory(entity.getStreamid());
        ContentValues values = new ContentValues();
        values.put("id", entity.getId());
        values.put("audio_type", entity.getAudio_type());
        values.put("url", entity.getUrl());
        values.put("streamid", entity.getStreamid());
        values.put("complete", 0);
        values.put("vod_name", entity.getVod_name());
        values.put("vod_pic", entity.getVod_pic());
        values.put("collection", entity.getCollection());
        DBHelper.getInstance().getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Marks the episode's file as complete.
     */
    public void updateComplete(String streamid) {
        ContentValues values = new ContentValues();
        values.put("complete", 1);
        DBHelper.getInstance().getWritableDatabase().update(TABLE, values, "streamid = ?", new String[]{streamid});
    }

    public void deleteHistory(String streamid) {
        DBHelper.getInstance().getWritableDatabase().delete(TABLE, "streamid = ?", new String[]{streamid});
    }
}
