/*
 * Mutable holder for a created comment's ids, content and discuss_count, defaulting to 0 or null.
 */
package com.evvitor.chitu.data.beans

/**
 * "user_id":2,
 * "vod_id":1,
 * "pid":0,
 * "content":"测试",
 * "id":186
 */
class CommentSuccessEntry {
    var user_id: Int = 0
    var vod_id: Int = 0
    var pid: Int = 0
    var content: String? = null
    var id = 0

    var discuss_count = 0
}
