package com.base.event;

import com.od.comment.CommentItem;

/**
 * An operation (by type) the user chose on a comment.
 */
public class CommentOperateEvent {
    public final CommentItem item;
    public final int type;

    public CommentOperateEvent(CommentItem item, int type) {
        this.item = item;
        this.type = type;
    }
}
