package com.od.mp;

import com.od.channel.ChannelFilterViewModel;

/**
 * A choice of the order row (hot, newest, score).
 */
public class ChannelSortItem extends ChannelFilterViewModel {
    public ChannelSortItem(String value, OnChoose onChoose) {
        super("order", value, value, onChoose);
    }
}
