/*
 * Serializable holder for one pair of nullable strings, both defaulting to null.
 */
package com.evvitor.chitu.data.beans

import java.io.Serializable

class SelectorAgeEntry : Serializable {
    var k //key
            : String? = null
    var v //value
            : String? = null
}
