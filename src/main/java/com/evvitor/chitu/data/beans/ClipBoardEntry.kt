/*
 * Holds two nullable strings, invited_by and channel_code, both null by default.
 */
package com.evvitor.chitu.data.beans

class ClipBoardEntry {
    var invited_by: String? = null
    var channel_code: String? = null
}
