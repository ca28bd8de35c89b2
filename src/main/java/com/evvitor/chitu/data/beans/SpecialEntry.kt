/*
 * One page of SpecialListEnntry items with its page number, total and has-next flag.
 */
package com.evvitor.chitu.data.beans

class SpecialEntry {
    var list: List<SpecialListEnntry>? = null
    var pageNum: Int = 0
    var total: Int = 0
    var isHasNextPage: Boolean = false
}
