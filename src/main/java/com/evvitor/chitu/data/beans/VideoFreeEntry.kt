/*
 * Free-viewing activity info, where is_activity is an integer flag that starts at zero.
 */
package com.evvitor.chitu.data.beans

class VideoFreeEntry {
    var is_activity = 0

    /* 活动渠道入口图 */
    var activity_pic: String? = null
}
