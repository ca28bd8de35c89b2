/*
 * Contract for items exposing a video URI, which may be null.
 */
package com.evvitor.chitu.data.beans

interface ItemVideo {
    val videoUri: String?
}
