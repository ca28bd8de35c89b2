/*
 * Pairs a numeric audio type, default 0, with a nullable name string.
 */
package com.evvitor.chitu.data.beans

class AudioTypeEntry {
    var type = 0
    var type_name: String? = null
}
