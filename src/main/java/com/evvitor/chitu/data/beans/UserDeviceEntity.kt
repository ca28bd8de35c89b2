/*
 * Holds the device-login response as Gson-mapped beans: sys_conf carries app configuration and
 * user_info carries the user record. Properties keep their JSON key names, except two in SysConf
 * that @SerializedName maps from show_ad_time and video_download_count.
 */
package com.evvitor.chitu.data.beans

import com.google.gson.annotations.SerializedName

/**
 * @Description 基于设备登录
 */
class UserDeviceEntity {
    /**
     * Kotlin initializers set max_view_num to 20 and the other numeric settings to 0; string
     * settings start as null.
     */
    inner class SysConf {
        //app主地址
        var host_main: String? = null

        //备用app主地址
        var host_main_backup: String? = null

        //分享链接
        var cloud_share: String? = null

        //分享图片
        var share_pic: String? = null

        //用户隐私协议地址
        var privacy_url: String? = null

        //预告片
        var film_notice: String? = null

        // 隐藏广告
        var hide_ad: String? = null

        var p2p_config_str: String? = null

        //普通用户免费看时间限制
        var free_time: Long = 0

        //普通用户每次看的次数
        var max_view_num: Int = 20

        // 是否投影
        var is_projection: Int = 0

        // 是否属于节假日广告投放对象
        var insertad_holiday: Int = 0

        //开屏广告展示时间
        @SerializedName("show_ad_time")
        var show_open_screen_ad_time: Int = 0

        //广告下载到本地次数
        @SerializedName("video_download_count")
        var ad_download_num: Int = 0

        //视频订阅开关
        var video_selected_switch: Int = 0

        var invite_qrcode: Int = 0
        var website: String? = null
    }

    /**
     * Both parts are nullable, so callers must handle a response that lacks either object.
     */
    var sys_conf: SysConf? = null
    var user_info: UserInfoEntry? = null
}
