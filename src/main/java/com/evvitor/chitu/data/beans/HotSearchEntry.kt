/*
 * Holds one search word with its sort value; word stays null until set.
 */
package com.evvitor.chitu.data.beans

class HotSearchEntry {
    var sort: Int = 0
    var word: String? = null

}
