package com.evvitor.chitu.data.dbtable;

/**
 * A row of today's reward ads: how many the user watched for one video. Cleared every day.
 */
public class VideoAdLookEntry {
    private int vod_id;
    private int count;
}
