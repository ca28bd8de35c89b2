/*
 * Pairs a nullable block_name with an Int topic_id defaulting to 0.
 */
package com.evvitor.chitu.data.beans

class HomeSpecialEntry {
    //"block_name":"老婆到底是谁？丨惊人谜局，狗血复仇","topic_id":"2"},
    var block_name: String? = null
    var topic_id = 0
}
