/*
 * Mutable holder for one video search entry; numeric fields default to zero and text fields to
 * null until assigned.
 */
package com.evvitor.chitu.data.beans

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java object serialization.
 */
class HotNewSearchEntry : Serializable {
    var hot_type: Int = 0
    var vod_id: Int = 0
    var source_id: Int = 0
    var title: String? = null
    var vod_name: String? = null
    var type_pid: Int = 0
    var pic: String? = null
    var content: String? = null
    var vod_tag: String? = null
    var vod_actor: String? = null
    var vod_douban_score: String? = null
    var vod_director: String? = null
}
