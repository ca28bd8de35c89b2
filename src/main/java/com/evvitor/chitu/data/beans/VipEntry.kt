/*
 * Groups the VIP payment list with payment_guild_enable, an integer flag, and payment_guild_url.
 */
package com.evvitor.chitu.data.beans

class VipEntry {
    var payment_guild_enable = 0
    var payment_guild_url: String? = null
    var payment_list: List<VipListItemEntry>? = null
}
