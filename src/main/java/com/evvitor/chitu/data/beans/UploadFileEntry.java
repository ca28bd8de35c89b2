package com.evvitor.chitu.data.beans;

/**
 * Answer to a feedback image upload (/api/feedback/upload). No screen reads its fields yet.
 */
public class UploadFileEntry {
}
