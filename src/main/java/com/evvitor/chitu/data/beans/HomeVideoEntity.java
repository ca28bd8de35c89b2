package com.evvitor.chitu.data.beans;

/**
 * Home video page of the old API (/sunshine/video/showHomePageVideos). No screen reads its fields yet.
 */
public class HomeVideoEntity {
}
