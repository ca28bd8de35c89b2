/*
 * Holds one feedback item the user sent: its text, creation time, attached image and reply, all
 * plain strings exposed through getters only.
 */
package com.evvitor.chitu.data.beans;

/**
 * One feedback the user sent (/api/feedback/list).
 */
public class FeedbackRecordEntry {
    private String content;
    private String create_at;
    private String img;
    private String reply;

    public String getContent() {
        return content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getImg() {
        return img;
    }

    public String getReply() {
        return reply;
    }
}
