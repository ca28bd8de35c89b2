package com.od.event;

/**
 * The casting popup's ad was closed.
 */
public class ClingAdCloseEvent {
}
