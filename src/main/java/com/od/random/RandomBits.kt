/*
 * Combines two integer bit chunks into one double scaled by 2^53.
 */
@file:JvmName("RandomBits")

package com.od.random

internal fun toDouble(hi: Int, lo: Int): Double {
    return ((hi.toLong() shl 27) + lo) / 9007199254740992.0
}
