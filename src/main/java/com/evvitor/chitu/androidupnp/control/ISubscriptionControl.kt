/*
 * Declares event subscriptions to a device's AV transport and rendering control services, generic
 * over the wrapped device type T, with destroy as the teardown call.
 */
package com.evvitor.chitu.androidupnp.control

import android.content.Context

import com.evvitor.chitu.androidupnp.entity.IDevice

/**
 * a subscription control
 */
interface ISubscriptionControl<T> {
    /**
     * register avTransport
     */
    fun registerAVTransport(device: IDevice<T>?, context: Context?)

    /**
     * register renderingControl
     */
    fun registerRenderingControl(device: IDevice<T>?, context: Context?)

    fun destroy()
}
