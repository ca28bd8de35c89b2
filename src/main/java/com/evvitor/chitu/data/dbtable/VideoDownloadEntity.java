package com.evvitor.chitu.data.dbtable;

/**
 * A row of the download table: one episode handed to the P2P service. id is the video id, url the
 * episode's play url, streamid the service's resource id, complete 1 once the file is done.
 */
public class VideoDownloadEntity {
    private int id;
    private int audio_type;
    private String url;
    private String streamid;
    private int complete;

    public int getId() {
        return id;
    }

    public int getAudio_type() {
        return audio_type;
    }

    public String getUrl() {
        return url;
    }

    public String getStreamid() {
        return streamid;
    }

    public int getComplete() {
        return complete;
    }
}
