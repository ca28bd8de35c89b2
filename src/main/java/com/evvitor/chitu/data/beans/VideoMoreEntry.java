package com.evvitor.chitu.data.beans;

/**
 * A page of a home module's videos (/api/topic/vod_list). No screen reads its fields yet.
 */
public class VideoMoreEntry {
}
