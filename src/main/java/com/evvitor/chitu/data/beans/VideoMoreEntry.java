/*
 * Holds one page of videos with the total count, the page number and whether another page follows.
 */
package com.evvitor.chitu.data.beans;

import java.util.List;

/**
 * A page of a home module's videos (/api/topic/vod_list).
 */
public class VideoMoreEntry {
    private int total;
    private int pageNum;
    /**
     * Read through isHasNextPage(); it is false whenever the field was never filled.
     */
    private boolean isHasNextPage;
    private List<RecommandVideosEntity> list;

    public int getTotal() {
        return total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return isHasNextPage;
    }

    public List<RecommandVideosEntity> getList() {
        return list;
    }
}
