/*
 * Flat record whose vod_num and user_num counts are held as strings, not ints.
 */
package com.evvitor.chitu.data.beans

class SpecialListEnntry {
    var content: String? = null
    var icon: String? = null
    var id: Int = 0
    var name: String? = null
    var type_id: Int = 0
    var user_num: String? = null
    var vod_num: String? = null
}
