package com.od.event;

/**
 * The episode picked in the episode list, by its index.
 */
public class EpisodeSelectEvent {
    public final int index;

    public EpisodeSelectEvent(int index) {
        this.index = index;
    }
}
