package com.evvitor.chitu.data.beans

import java.io.Serializable

/**
 * A video as lists and the detail screen read it. type_pid 1 is a movie, 2/3/4 series;
 * icon_type 1 hot, 2 high score; module_id is set by the client. video_list holds the episodes
 * (/api/vod/info).
 */
class RecommandVideosEntity : Serializable {
    var id = 0
    var vod_name: String? = null
    var vod_pic: String? = null
    var vod_douban_score: String? = null
    var vod_serial: String? = null
    var vod_year: String? = null
    var vod_area: String? = null
    var vod_actor: String? = null
    var vod_director: String? = null
    var vod_content: String? = null
    var collection_new_title: String? = null
    var type_pid = 0
    var icon_type = 0
    var vod_isend = 0
    var audio_type = 0
    var module_id = 0
    var name: String? = null
    var videoDesc: String? = null
    var video_list: List<VideoBean>? = null
}
