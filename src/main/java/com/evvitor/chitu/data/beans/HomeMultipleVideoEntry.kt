package com.evvitor.chitu.data.beans

class HomeMultipleVideoEntry {
    /**
     * "moduleId":3,
     * "type":2,
     * "moduleName":"热点专辑",
     * "videoList":[{
     * "cid":"4",
     * "rating":8.1,
     * "typename":"",
     * "en":"",
     * "id":121650817,
     * "name":"有没有人对我日久生情",
     * "language":"国语",
     * "region":"中国大陆",
     * "letter":""
     * }
     * ]
     */
    var moduleId = 0
    /**
     * type is a plain int code, 2 in the sample above.
     */
    var type = 0
    /**
     * moduleCoverUrl is not in the sample above and stays null when omitted.
     */
    var moduleCoverUrl: String? = null
    var moduleName: String? = null
    var videoList: List<RecommandVideosEntity?>? = null
}
