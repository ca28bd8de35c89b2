package com.od.event;

/**
 * The end of a reward ad: the caller's flag, passed through, and whether the reward was earned.
 */
public class RewardResultEvent {
    public final boolean flag;
    public final boolean rewarded;

    public RewardResultEvent(boolean flag, boolean rewarded) {
        this.flag = flag;
        this.rewarded = rewarded;
    }
}
