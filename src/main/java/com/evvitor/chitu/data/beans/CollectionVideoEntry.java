package com.evvitor.chitu.data.beans;

/**
 * Answer to adding a video to the watch record (/api/vod/add_history). No screen reads its fields yet.
 */
public class CollectionVideoEntry {
}
