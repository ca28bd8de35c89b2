/*
 * Declares a holder for a control point of type T, with teardown.
 */
package com.evvitor.chitu.androidupnp.entity

interface IControlPoint<T> {
    fun getControlPoint(): T
    fun setControlPoint(controlPoint: T)
    open fun destroy()
}
