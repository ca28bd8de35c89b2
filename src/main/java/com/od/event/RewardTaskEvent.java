package com.od.event;

/**
 * A reward ad task finished.
 */
public class RewardTaskEvent {
}
