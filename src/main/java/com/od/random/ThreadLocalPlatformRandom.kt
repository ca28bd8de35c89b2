/*
 * Backs Kotlin's Random with a per-thread java.util.Random. impl returns the calling thread's
 * instance, which initialValue creates on that thread's first access.
 */
package com.od.random

import java.util.Random

import kotlin.random.AbstractPlatformRandom

class ThreadLocalPlatformRandom : AbstractPlatformRandom() {

    class RandomStorage : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }

    @JvmField
    val implStorage = RandomStorage()

    override val impl: Random get() = implStorage.get()
}
