/*
 * One page of videos: total, pageNum, a next-page flag and a nullable list.
 */
package com.evvitor.chitu.data.beans

class HomeVideoPageEntry {

    var total = 0
    var pageNum = 0
    var isHasNextPage = false
    var list: List<RecommandVideosEntity?>? = null
}
