/*
 * Holds one short video entry: its id, title and url, all mutable.
 */
package com.evvitor.chitu.data.beans

class ShortVideoListEntry {
    var id = 0
    var title: String? = null
    var url: String? = null
}
