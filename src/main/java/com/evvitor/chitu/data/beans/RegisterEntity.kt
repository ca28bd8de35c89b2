package com.evvitor.chitu.data.beans

import com.google.gson.annotations.SerializedName

class RegisterEntity {
    var account: String? = null //用户名
    var app_id: String? = null //应用id
    var channel: String? = null //渠道
    var free_time: Long = 0 //剩余免费时间
    var gender: String? = null //性别
    /**
     * Gson reads the JSON key "pic" into head_img, so renaming this property does not change the
     * key.
     */
    @SerializedName("pic")
     var head_img: String? = null  //头像
    var login_type: Int = 0 //登录类型
    var nickname: String? = null //昵称
    var token: String? = null //令牌
    var user_id: Int = 0 //用户id
}
