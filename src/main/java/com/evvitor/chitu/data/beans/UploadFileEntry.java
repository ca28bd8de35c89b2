package com.evvitor.chitu.data.beans;

/**
 * Answer to an image upload (/api/feedback/upload): the URL the picture is served at.
 */
public class UploadFileEntry {
    private String url;

    public String getUrl() {
        return url;
    }
}
