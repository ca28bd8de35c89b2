package com.evvitor.chitu.data.beans;

/**
 * Videos of a topic in the old API (/sunshine/video/getPorjectVideosById). No screen reads its fields yet.
 */
public class SpecialDetailEntry {
}
