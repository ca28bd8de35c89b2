package com.od.event;

/**
 * The user's profile changed.
 */
public class UserInfoEvent {
}
