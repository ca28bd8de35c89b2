package com.evvitor.chitu.data.dbtable;

/**
 * A row of the download table: one episode handed to the P2P service. id is the video id, url the
 * episode's play url, streamid the service's resource id, complete 1 once the file is done;
 * vod_name, vod_pic and collection (episode number) describe the episode.
 */
public class VideoDownloadEntity {
    private int id;
    private int audio_type;
    private String url;
    private String streamid;
    private int complete;
    private String vod_name;
    private String vod_pic;
    private int collection;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAudio_type() {
        return audio_type;
    }

    public void setAudio_type(int audio_type) {
        this.audio_type = audio_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStreamid() {
        return streamid;
    }

    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public int getComplete() {
        return complete;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }
}
