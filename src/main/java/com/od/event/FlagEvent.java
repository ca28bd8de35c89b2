package com.od.event;

/**
 * Carries the flag state shown on the mine tab.
 */
public class FlagEvent {
    private final boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
