package com.evvitor.chitu.data.beans

import java.io.Serializable

/**
 * One SDK entry of an ad position: ad_source_id 4 is MoQi (taodou), 7 is OpenSet; num caps the shows.
 */
class AdInfoDetailEntry : Serializable {
    var ad_source_id = 0
    var tag_id: String? = null
    var num = 0
    var sdk_ad_id: String? = null
}
