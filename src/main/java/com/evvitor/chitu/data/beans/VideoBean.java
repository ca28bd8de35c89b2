/*
 * Holds one episode: server values with getters, plus three flags the screens toggle through
 * setters. Among the server values, only vod_url can be overwritten.
 */
package com.evvitor.chitu.data.beans;

/**
 * One episode of a video. id is sent as vod_map_id; check, download and completeDownload are UI state.
 */
public class VideoBean {
    private int id;
    private int collection;
    private String title;
    private String vod_url;
    /**
     * All three flags start false on every new instance and change only through their setters.
     */
    private boolean check;
    private boolean download;
    private boolean completeDownload;

    public int getId() {
        return id;
    }

    public int getCollection() {
        return collection;
    }

    public String getTitle() {
        return title;
    }

    public String getVod_url() {
        return vod_url;
    }

    /**
     * The only setter on a server value; it lets code replace the episode's address after loading.
     */
    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isCompleteDownload() {
        return completeDownload;
    }

    public void setCompleteDownload(boolean completeDownload) {
        this.completeDownload = completeDownload;
    }
}
