package com.evvitor.chitu.data.beans;

import java.util.List;

/**
 * One module of the home recommend list (/api/nav/index). module_id 1 is the slide, 6 the "new" section.
 */
public class HomeMultipleEntry {
    private int module_id;
    private String module_name;
    private List<BlockListEntry> block_list;

    public int getModule_id() {
        return module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public List<BlockListEntry> getBlock_list() {
        return block_list;
    }
}
