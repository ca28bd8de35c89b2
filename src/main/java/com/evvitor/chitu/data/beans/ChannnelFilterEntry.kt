/*
 * Holds filter values for a channel listing; type_pid defaults to 0, strings to null.
 */
package com.evvitor.chitu.data.beans

class ChannnelFilterEntry {
    var area: String? = null
    var order: String? = null
    var year: String? = null
    var type_pid = 0
    var cate: String? = null
    var type_name: String? = null
}
