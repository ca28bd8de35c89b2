/*
 * Settings holder with a nullable channel list, an isAudit flag and an int version.
 */
package com.evvitor.chitu.data.beans

class ShortVideoSysConfEntry {
    var channel: List<String>? = null
    var isAudit = false

    var version: Int = 0
}
