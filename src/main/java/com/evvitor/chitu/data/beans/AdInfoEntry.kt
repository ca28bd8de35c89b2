/*
 * Holds lists of ad details for each placement, filled by Gson from one JSON object. It is
 * Serializable, so a whole instance can be written out or passed along.
 */
package com.evvitor.chitu.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AdInfoEntry : Serializable {
    /**
     * SerializedName maps numeric JSON keys to these fields, and a key's number differs from the
     * field's. For example, key "2" fills ad_position_4 and key "8" fills ad_position_3.
     */
    @SerializedName("1")
    var ad_position_1: List<AdInfoDetailEntry>? = null
    /**
     * A field without an annotation is matched by its own name as the JSON key.
     */
    var ad_position_2: List<AdInfoDetailEntry>? = null
    @SerializedName("2")
    var ad_position_4: List<AdInfoDetailEntry>? = null
    @SerializedName("3")
    var ad_position_5: List<AdInfoDetailEntry>? = null
    @SerializedName("5")
    var ad_position_15: List<AdInfoDetailEntry>? = null
    @SerializedName("7")
    var ad_position_8: List<AdInfoDetailEntry>? = null
    @SerializedName("8")
    var ad_position_3: List<AdInfoDetailEntry>? = null
    @SerializedName("6")
    var ad_position_20: List<AdInfoDetailEntry>? = null
    @SerializedName("10")
    var ad_position_9: List<AdInfoDetailEntry>? = null
    @SerializedName("11")
    var ad_position_22: List<AdInfoDetailEntry>? = null
    @SerializedName("9")
    var ad_position_16: List<AdInfoDetailEntry>? = null
    var ad_position_10: List<AdInfoDetailEntry>? = null
    var ad_position_13: List<AdInfoDetailEntry>? = null
    /**
     * Reading this property returns ad_position_25's list, not the value stored in its own field.
     */
    var ad_position_17: List<AdInfoDetailEntry>? = null
        get() = ad_position_25
    /**
     * Reading this property returns ad_position_24's list, not the value stored in its own field.
     */
    var ad_position_19: List<AdInfoDetailEntry>? = null
        get() = ad_position_24
    var ad_position_23: List<AdInfoDetailEntry>? = null
    var ad_position_7: List<AdInfoDetailEntry>? = null
    var ad_position_18: List<AdInfoDetailEntry>? = null
    var ad_position_21: List<AdInfoDetailEntry>? = null
    var ad_position_24: List<AdInfoDetailEntry>? = null
    var ad_position_25: List<AdInfoDetailEntry>? = null
    var ad_position_26: List<AdInfoDetailEntry>? = null
}
