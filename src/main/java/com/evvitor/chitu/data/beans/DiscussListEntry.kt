/*
 * Mutable holder for one discussion comment, adding nickname, head_img and create_at strings to
 * the ids and content.
 */
package com.evvitor.chitu.data.beans

class DiscussListEntry {
    /**
     * "user_id":2,
     * "vod_id":1,
     * "pid":0,
     * "id":11,
     * "content":"赞一个"
     */
    var user_id = 0
    var vod_id = 0
    var pid = 0
    var id = 0
    var content: String? = null
    var nickname: String? = null
    var head_img: String? = null
    var create_at: String? = null
}
