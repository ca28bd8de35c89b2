/*
 * Pairs a numeric video type with a nullable name; type defaults to zero.
 */
package com.evvitor.chitu.data.beans

class MenuList {
    var videoType: Int = 0
    var videoName: String? = null

}
