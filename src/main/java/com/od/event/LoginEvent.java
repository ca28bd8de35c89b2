package com.od.event;

/**
 * A user logged in.
 */
public class LoginEvent {
}
