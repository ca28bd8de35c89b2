package com.od.event;

/**
 * Carries the feedback type the user picked.
 */
public class Event {
    private final String value;

    public Event(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
