package com.od.mp;

import com.od.channel.ChannelFilterViewModel;

/**
 * A choice of the type, genre, area or year row.
 */
public class ChannelItem extends ChannelFilterViewModel {
    public ChannelItem(String key, String value, String name, OnChoose onChoose) {
        super(key, value, name, onChoose);
    }
}
