/*
 * Category tab bean holding a title, a tag list and whether the tab is selected.
 */
package com.evvitor.chitu.data.beans

import kotlin.jvm.JvmField

class VideoTypeCategoryEntry {
    @JvmField
    var videoType = 0

    //栏目标题名字
    var typeName: String? = null
    var tagList: List<String>? = null
    //当前是否选中
    var isSelector = false
}
