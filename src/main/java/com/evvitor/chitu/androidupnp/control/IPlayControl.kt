/*
 * Declares playback commands for a remote renderer, each reporting its outcome through a nullable
 * callback instead of a return value. Commands that only act take a ControlCallback, while
 * getVolume and getPositionInfo take a ControlReceiveCallback, which carries the value read back.
 */
package com.evvitor.chitu.androidupnp.control

import com.evvitor.chitu.androidupnp.control.callback.ControlCallback
import com.evvitor.chitu.androidupnp.control.callback.ControlReceiveCallback

interface IPlayControl {
    /**
     * play
     */
    fun play(callback: ControlCallback<*>?)

    /**
     * play new url
     */
    fun playNew(url: String?, name: String?, callback: ControlCallback<*>?)

    /**
     * pause
     */
    fun pause(callback: ControlCallback<*>?)

    /**
     * stop
     */
    fun stop(callback: ControlCallback<*>?)

    /**
     * set volume
     */
    fun setVolume(pos: Int, callback: ControlCallback<*>?)
    fun getVolume(callback: ControlReceiveCallback?)

    /**
     * set mute
     */
    fun setMute(desiredMute: Boolean, callback: ControlCallback<*>?)

    /**
     * seek media to position
     */
    fun seek(pos: Int, callback: ControlCallback<*>?)

    /**
     * get position info
     */
    fun getPositionInfo(callback: ControlReceiveCallback?)
}
