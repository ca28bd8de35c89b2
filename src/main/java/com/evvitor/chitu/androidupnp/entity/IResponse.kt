/*
 * Declares a settable holder for a response value of type T.
 */
package com.evvitor.chitu.androidupnp.entity

interface IResponse<T> {
    fun setResponse(response: T)
    fun getResponse(): T
}
