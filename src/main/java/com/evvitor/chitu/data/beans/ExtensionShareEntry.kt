/*
 * Mutable holder for sharing data: code, image URL, base64 image, links, a list of rule strings,
 * invite_num and get_vip_day strings, and a float reward.
 */
package com.evvitor.chitu.data.beans

class ExtensionShareEntry {
    var code: String? = null
    var share_pic_url: String? = null
    var img_base64: String? = null
    var url: String? = null
    var app_share_url: String? = null
    var rule: List<String?>? = null
    var invite_num: String? = null
    var get_vip_day: String? = null
    var invited_reward = 0f

    /**
     * Inner class, so each instance needs an enclosing ExtensionShareEntry to be created.
     */
    inner class InvitedConf {
        /**
         * "invited_reward_vip": 0.15,
         * "invited_user": 2,
         * "download_count": 1
         */
        var invited_reward_vip = 0f
        var invited_user = 0
        var download_count = 0
    }
}
