/*
 * Ranking type record: numeric fields default to zero and rankName to null.
 */
package com.evvitor.chitu.data.beans

class RankVideoTypeEntry {
    var id: Int = 0
    var rankSort: Int = 0
    var isShow: Int = 0
    var videoType: Int = 0
    var rankName: String? = null

}
