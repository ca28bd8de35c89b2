/*
 * Holds one VIP plan row: title, current and original price, and a mutable selection flag.
 */
package com.evvitor.chitu.data.beans

class VipListItemEntry {
    var title: String? = null
    var price: String? = null
    var price_original: String? = null
    var isCheck = false
}
