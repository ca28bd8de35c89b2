/*
 * Maps a collection entry from JSON, where @SerializedName renames the server's short keys to
 * vod_-prefixed properties.
 */
package com.evvitor.chitu.data.beans

import com.google.gson.annotations.SerializedName

class VideoCollectionBeanEntry {

    @SerializedName("title")
    var vod_name: String? = null

    @SerializedName("pic")
    var vod_pic: String? = null

    @SerializedName("score")
    var vod_douban_score: String? = null

    @SerializedName("serial")
    var vod_serial: String? = null

    @SerializedName("total")
    var vod_total: String? = null

    //pid类型
    var type_pid = 0

    /**
     * The JSON key vod_id fills the property named id.
     */
    @SerializedName("vod_id")
    var id = 0

    //视频第三方id
    var vod_map_id: String? = null
}
