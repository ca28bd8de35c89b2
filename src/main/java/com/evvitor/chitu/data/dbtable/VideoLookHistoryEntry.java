package com.evvitor.chitu.data.dbtable;

/**
 * A row of the local watch history: id is the video id, audiotype its audio track type,
 * collection the index of the episode last played.
 */
public class VideoLookHistoryEntry {
    private int id;
    private int audiotype;
    private String vod_name;
    private String vod_pic;
    private int collection;

    public VideoLookHistoryEntry() {
    }

    public VideoLookHistoryEntry(int id, int audiotype, String vod_name, String vod_pic, int collection) {
        this.id = id;
        this.audiotype = audiotype;
        this.vod_name = vod_name;
        this.vod_pic = vod_pic;
        this.collection = collection;
    }

    public int getId() {
        return id;
    }

    public int getAudiotype() {
        return audiotype;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public int getCollection() {
        return collection;
    }
}
