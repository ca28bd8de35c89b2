/*
 * Holds nullable string settings for ad configuration; every field stays null until assigned.
 */
package com.evvitor.chitu.data.beans

class AdSysConfEntry {
    var sek: String? = null
    var ck: String? = null
    var check_url: String? = null
    var sdk_4: String? = null
    var sdk_2: String? = null
    var sdk_2_key: String? = null
    var expire_time: String? = null
    var vod_url: String? = null
}
