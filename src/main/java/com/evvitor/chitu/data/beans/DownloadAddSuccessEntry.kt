/*
 * Mutable result holder with message, order, resource string, status and code.
 */
package com.evvitor.chitu.data.beans

class DownloadAddSuccessEntry {
    var msg: String? = null
    var order = 0
    var resource: String? = null
    var status = 0
    var code = 0
}
