package com.evvitor.chitu.data.beans;

/**
 * A search suggestion (/api/search/suggest).
 */
public class SearchExtendEntry {
    private String title;

    public String getTitle() {
        return title;
    }
}
