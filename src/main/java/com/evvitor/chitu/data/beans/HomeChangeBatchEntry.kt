/*
 * Holds a startIndex and a nullable list of RecommandVideosEntity items.
 */
package com.evvitor.chitu.data.beans

class HomeChangeBatchEntry {
    /**
     * "startIndex":1,
     * "videoList":[]
     */
    var startIndex = 0
    var videoList: List<RecommandVideosEntity?>? = null
}
