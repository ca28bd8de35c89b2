/*
 * Mutable record holding a user_id with its nickname, pic and create_time.
 */
package com.evvitor.chitu.data.beans

class ExtensionRecordEntry {
    var create_time: String? = null
    var pic: String? = null
    var nickname: String? = null
    var user_id = 0
}
