package com.evvitor.chitu.data.dbtable;

/**
 * A topic the user collected, as /api/user_vod/get_list returns it. No screen reads its fields yet.
 */
public class SpecialCollectionEntry {
}
