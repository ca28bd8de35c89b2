package com.evvitor.chitu.androidupnp.control.callback

import com.evvitor.chitu.androidupnp.entity.IResponse

/**
 * Result of a control command sent to a cast device.
 */
interface ControlCallback<T> {
    fun success(response: IResponse<T>?)
    fun fail(response: IResponse<T>?)
}
