package com.od.event;

/**
 * The stored ad counters changed.
 */
public class AdPrefsUpdateEvent {
}
