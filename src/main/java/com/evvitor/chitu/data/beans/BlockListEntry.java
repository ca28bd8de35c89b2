package com.evvitor.chitu.data.beans;

import java.util.List;

/**
 * One block of a home module (/api/nav/index): a topic and its videos.
 */
public class BlockListEntry {
    private int topic_id;
    private List<RecommandVideosEntity> vod_list;

    public int getTopic_id() {
        return topic_id;
    }

    public List<RecommandVideosEntity> getVod_list() {
        return vod_list;
    }
}
