/*
 * Serializable tree of ad settings: adspos holds an app_id, key and string map for each named ad
 * SDK, while adsconf maps string keys to InfoBean entries with an interval, md5 and SDK detail
 * list.
 */
package com.evvitor.chitu.data.beans

import java.io.Serializable
import java.util.HashMap

class CtAdResp : Serializable {
    @JvmField
    var adspos: AdConf? = null
    @JvmField
    var adsconf: HashMap<String?, InfoBean?>? = null

    /**
     * The nested classes are inner, so creating one needs an enclosing CtAdResp instance.
     */
    inner class InfoBean : Serializable {
        var interval = 0
        var md5: String? = null
        var sdk_list: List<AdInfoDetailEntry?>? = null
    }

    inner class AdConf : Serializable {
        @JvmField
        var taodou: SdkConfigBean? = null
        var youlianghui: SdkConfigBean? = null
        var gromore: SdkConfigBean? = null
        var chuanshanjia: SdkConfigBean? = null
        var osetsdk: SdkConfigBean? = null
    }

    inner class SdkConfigBean : Serializable {
        @JvmField
        var app_id: String? = null
        @JvmField
        var key: String? = null
        var value: HashMap<String?, String?>? = null
    }
}
