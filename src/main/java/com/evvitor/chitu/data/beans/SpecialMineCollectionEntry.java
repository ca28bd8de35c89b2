package com.evvitor.chitu.data.beans;

/**
 * A topic the user collected (/api/user_vod/get_list). No screen reads its fields yet.
 */
public class SpecialMineCollectionEntry {
}
