package com.evvitor.chitu.data.beans;

/**
 * A page of topic videos (/api/topic/vod_list). No screen reads its fields yet.
 */
public class RankVideoEntry {
}
