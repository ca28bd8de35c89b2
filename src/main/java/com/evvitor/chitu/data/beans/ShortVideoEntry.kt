/*
 * One video with its counts and cover held as strings, an int id and an optional
 * ShortVideoListEntry list.
 */
package com.evvitor.chitu.data.beans

class ShortVideoEntry {
    var clickNum: String? = null
    var score: String? = null
    var videoCoverUrl: String? = null
    var videoId: Int = 0
    var videoList: List<ShortVideoListEntry>? = null

}
