/*
 * Holds two nullable strings, pay_url and qrcode_raw, both null until assigned.
 */
package com.evvitor.chitu.data.beans

class OrderEntry {
    var pay_url: String? = null
    var qrcode_raw: String? = null
}
