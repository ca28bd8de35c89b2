package com.evvitor.chitu.data.dbtable;

/**
 * A row of the local watch history: id is the video id, audiotype its audio track type.
 */
public class VideoLookHistoryEntry {
    private int id;
    private int audiotype;

    public int getId() {
        return id;
    }

    public int getAudiotype() {
        return audiotype;
    }
}
