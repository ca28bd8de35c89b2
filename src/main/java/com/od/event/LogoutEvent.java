package com.od.event;

/**
 * The user logged out.
 */
public class LogoutEvent {
}
