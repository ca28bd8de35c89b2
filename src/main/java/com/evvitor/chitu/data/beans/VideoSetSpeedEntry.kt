/*
 * One playback speed option; the constructor requires id, name and the selection flag.
 */
package com.evvitor.chitu.data.beans

class VideoSetSpeedEntry(
    var id:Int,
    var name:String,
    var isSelector:Boolean)
