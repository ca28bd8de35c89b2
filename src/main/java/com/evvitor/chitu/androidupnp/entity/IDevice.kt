/*
 * Exposes a wrapped platform device object of type T to generic code.
 */
package com.evvitor.chitu.androidupnp.entity

/**
 * device interface
 *
 */
interface IDevice<T> {
    val device: T
}
