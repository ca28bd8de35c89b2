/*
 * Serializable nav entry with nav_id and nav_name; vod_type_id defaults to 1, not 0.
 */
package com.evvitor.chitu.data.beans

import java.io.Serializable

class HomeTitleEntry : Serializable {
    /**
     * "nav_id":"1",
     * "nav_name":"电影",
     * "vod_type_id":"6"
     */
    var nav_id = 0
    var nav_name: String? = null
    var vod_type_id = 1
}
