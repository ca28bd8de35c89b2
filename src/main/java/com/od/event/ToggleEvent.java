package com.od.event;

/**
 * Switches a mode on or off.
 */
public class ToggleEvent {
    public final boolean on;

    public ToggleEvent(boolean on) {
        this.on = on;
    }
}
