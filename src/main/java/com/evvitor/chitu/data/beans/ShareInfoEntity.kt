/*
 * Plain holder for three nullable URL strings, all null until set.
 */
package com.evvitor.chitu.data.beans

class ShareInfoEntity {
    var qrCodeUrl: String? = null
    var saveAlbumUrl: String? = null
    var copyUrl: String? = null
}
