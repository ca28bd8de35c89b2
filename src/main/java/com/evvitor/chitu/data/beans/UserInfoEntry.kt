/*
 * Carries the user record from device login; numeric fields start at zero and strings start as
 * null.
 */
package com.evvitor.chitu.data.beans

/**
 * @Description 基于设备登录
 */
class UserInfoEntry {
    var free_time: Long = 0L
    var head_img: String? = null
    var nickname: String? = null
    var sex: String? = null
    var token: String? = null
    var app_id: String? = null
    var create_time: String? = null
    var user_id = 0
    var login_type = 0
    var channel: String? = null
}
