package com.evvitor.chitu.data.beans;

/**
 * Share data of a video (/api/invited/vod_share).
 */
public class VideoShareDataEntry {
    private String app_share_url;

    public String getApp_share_url() {
        return app_share_url;
    }
}
