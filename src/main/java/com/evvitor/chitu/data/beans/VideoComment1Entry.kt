/*
 * Wraps a discussion page: total_discuss_num is its own field, separate from list, which may be
 * null.
 */
package com.evvitor.chitu.data.beans

class VideoComment1Entry {
    var total_discuss_num = 0
    var list: List<DiscussListEntry>? = null
}
