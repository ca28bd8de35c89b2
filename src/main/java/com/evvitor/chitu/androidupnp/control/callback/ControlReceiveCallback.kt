package com.evvitor.chitu.androidupnp.control.callback

import com.evvitor.chitu.androidupnp.entity.IResponse

/**
 * A control command whose device answer carries a value (volume, position).
 */
interface ControlReceiveCallback : ControlCallback<Any> {
    fun receive(response: IResponse<*>?)
}
