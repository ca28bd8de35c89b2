package com.evvitor.chitu.data.dbtable;

/**
 * A row of today's watch time: seconds watched of one video. Cleared every day.
 */
public class VideoStayTimeEntry {
    private int vod_id;
    private int seconds;
}
