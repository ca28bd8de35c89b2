/*
 * Holds an api string and an integer open flag, defaulting to 0, behind explicit accessors.
 */
package com.evvitor.chitu.data.beans

import java.io.Serializable

class ApiconfEntry : Serializable {
    var api: String? = null
    fun is_open(): Int {
        return is_open
    }

    fun set_open(is_open: Int) {
        this.is_open = is_open
    }

    private var is_open = 0
}
