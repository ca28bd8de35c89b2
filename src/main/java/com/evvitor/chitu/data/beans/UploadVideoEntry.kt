/*
 * One user's id, photo URL and nickname with an optional RecommandVideosEntity list.
 */
package com.evvitor.chitu.data.beans

class UploadVideoEntry {
    var userId: Int = 0
    var headPhotoUrl: String? = null
    var nickName: String? = null
    var videoList: List<RecommandVideosEntity>? = null
}
