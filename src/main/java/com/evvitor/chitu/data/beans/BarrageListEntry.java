package com.evvitor.chitu.data.beans;

/**
 * A danmaku line of a video (/api/barrage/get_list). No screen reads its fields yet.
 */
public class BarrageListEntry {
}
