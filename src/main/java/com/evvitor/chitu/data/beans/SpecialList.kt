/*
 * Serializable record filled through Gson, where @SerializedName maps the JSON keys block_name,
 * block_id, desc and pic onto name, id, content and icon; the other fields keep their own names as
 * keys.
 */
package com.evvitor.chitu.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SpecialList : Serializable {
    @SerializedName("block_name")
    var name: String? = null
    @SerializedName("block_id")
    var id: Int = 0
    @SerializedName("desc")
    var content: String? = null
    @SerializedName("pic")
    var icon: String? = null
    var vod_num: Int = 0
    var weight: Int = 0
    var jump_url: String? = null
    var jump_id: Int = 0
}
