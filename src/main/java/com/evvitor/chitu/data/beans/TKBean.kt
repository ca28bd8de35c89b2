package com.evvitor.chitu.data.beans

import android.text.TextUtils

import java.io.Serializable
import java.text.DecimalFormat

class TKBean : Serializable {
    var vod_id = 0
    @JvmField
    var vod_name: String? = null
    var vod_tag: String? = null
    var vod_pic: String? = null
    var vod_year: String? = null
    var vod_douban_score: String? = null
    var vod_director: String? = null
    var vod_actor: String? = null
    var vod_url: String? = null
    @JvmField
    var vod_format: String? = null
    @JvmField
    var port = 0
    var tb = 0
    var te: String? = null
    @JvmField
    var type = 0
    /**
     * For non-mp4 formats the segment name is tb padded by repairZero, so tb 7 gives /0007.ts.
     */
    val downVod_url: String
        get() = if (!TextUtils.isEmpty(vod_format) && vod_format == "mp4") {
             "http://127.0.0.1:$port/resource.mp4?src=$vod_url&type=12&tb=$tb&te=$te"
        } else {
            "http://127.0.0.1:$port/" + repairZero(tb) + ".ts?src=" + vod_url + "&type=" + 12 + "&tb=" + tb + "&te=" + te
        }
    @get:JvmName("get64Vod_url")
    val vod_url_64: String
        get() = if (!TextUtils.isEmpty(vod_format) && vod_format == "mp4") {
            "http://127.0.0.1:$port/resource.mp4?src=$vod_url&type=12&tb=$tb&te=$te"
        } else {
            "http://127.0.0.1:$port/resource.m3u8?src=$vod_url&type=12&tb=$tb&te=$te"
        }

    /**
     * Pads to at least four digits, e.g. 7 becomes "0007"; 12345 keeps all five digits.
     */
    fun repairZero(number: Int): String {
        val format = DecimalFormat("0000")
        return format.format(number.toLong())
    }


}
