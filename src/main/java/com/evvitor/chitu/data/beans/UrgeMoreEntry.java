package com.evvitor.chitu.data.beans;

/**
 * Answer to "urge more episodes" (/api/vod_info/urge_more); msg is shown to the user.
 */
public class UrgeMoreEntry {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
