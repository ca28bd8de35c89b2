package com.evvitor.chitu.data.beans;

/**
 * Progress of one download as the local P2P service reports it (/control?msg=download_info).
 */
public class DownloadInfoEntry {
    private String resource;
    private int download_percent;

    public String getResource() {
        return resource;
    }

    public int getDownload_percent() {
        return download_percent;
    }
}
