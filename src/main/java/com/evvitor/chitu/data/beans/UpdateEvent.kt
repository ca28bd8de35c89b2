/*
 * Holds a code, a message and an optional UpdateData result.
 */
package com.evvitor.chitu.data.beans

class UpdateEvent {
    var code = 0
    var message: String? = null
    var result: UpdateData? = null

    /**
     * Declared inner, so every UpdateData keeps a reference to its enclosing UpdateEvent.
     */
    inner class UpdateData {
        var packagesize: String? = null
        var version_name: String? = null
        var version_code = 0
        var intro: String? = null
        var is_force = 0
        var url: String? = null
        var google_id: String? = null
    }
}
