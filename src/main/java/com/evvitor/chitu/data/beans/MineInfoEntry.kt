/*
 * User record with names and an optional MenuList list, all null until set.
 */
package com.evvitor.chitu.data.beans

class MineInfoEntry {
    var userId: Int = 0
    var userName: String? = null
    var firstName: String? = null
    var secondName: String? = null
    var menuList: List<MenuList>? = null

}
